package app.model9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.config5.ProcessRunner;
import app.config9.ErrorCode;
import app.configuration.CalcCommand;
import app.configuration.SessionMessage;
import app.error5.ServiceException;
import app.layout7.Measurable;
import app.session3.MessageDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A process step's service call reaches the handler registered for its code: the module number followed by the
 * two-digit function number, so handlers of one module stay apart; a handler's non-zero answer fails the call.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCallTest {

    private static final List<String> calls = new ArrayList<>();

    private static Measurable handler(final int function, final int answer) {
        return new Measurable() {
            public int getWidth() {
                return function;
            }

            public int getHeight() {
                return 901;
            }

            public int measure2(ErrorCode errorCode, ArrayList values, ArrayList results) {
                calls.add(function + ":" + values);
                return answer;
            }
        };
    }

    private static void call(String code) throws ServiceException {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("1", "abc");
        LoginManager manager = new LoginManager();
        manager.loginData = new SessionMessage(code, false, null, null, params, new ArrayList<>());
        manager.performLogin();
    }

    @Test
    public void aServiceCallReachesItsOwnFunctionOfTheModule() throws Exception {
        MessageDispatcher.INSTANCE.registerValueHandler(handler(1, 0));
        MessageDispatcher.INSTANCE.registerValueHandler(handler(2, 7));
        calls.clear();

        call("90101");
        assertEquals(List.of("1:[abc]"), calls);

        try {
            call("90102");
            fail("the handler's answer 7 did not fail the call");
        } catch (ServiceException expected) {
            assertEquals(List.of("1:[abc]", "2:[abc]"), calls);
        }
        try {
            call("90103");
            fail("a code with no handler did not fail the call");
        } catch (ServiceException expected) {
            assertEquals(2, calls.size());
        }
    }

    /** A background call that ends on an interrupted thread gives back no permit of the process lock it never took. */
    @Test
    public void anInterruptedEndOfABackgroundCallLeavesTheProcessLockAsItWas() {
        ProcessRunner.getInstance().finished = true;
        int permits = ProcessRunner.lock.availablePermits();
        CalcCommand command = new CalcCommand(null,
                new SessionMessage("90101", true, null, null, new LinkedHashMap<>(), new ArrayList<>()), null, null);
        Thread.currentThread().interrupt();
        try {
            command.run();
        } finally {
            Thread.interrupted();
        }
        assertEquals(permits, ProcessRunner.lock.availablePermits());
    }
}
