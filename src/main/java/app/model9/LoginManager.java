package app.model9;

import app.codec2.ResultCallback;
import app.codec2.ResultDispatcher;
import app.config5.AppContext;
import app.config5.ServiceLocator;
import app.configuration.SessionMessage;
import app.error5.ServiceException;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import model.selection.BoundedRange;
import model.selection.CountingCollector;
import model.selection.SelectionCollector;
import model.selection.SelectionSource;

/**
 * Runs one service call of a process step (UploadTask calls it in the background): the handler that the message
 * dispatcher registered for the service's code gets the values the step sends, and its answer is stored in the
 * registers of the screen the call comes from (session: the variable store). A handler that ends with a code
 * other than 0, or no handler for the code, fails the call.
 */
public final class LoginManager {
    public AppContext session;
    public ScreenRecord context;
    public SessionMessage loginData;

    public final void performLogin() throws ServiceException {
        SessionMessage message = loginData;
        BoundedRange handler = findHandler(message.name);
        if (handler == null) {
            throw new ServiceException(-1, message.name, null);
        }
        ArrayList arguments = arguments(handler, message);
        ArrayList results = new ArrayList();
        if (handler instanceof CountingCollector) {
            int code = ((CountingCollector) handler).count(context, arguments, results);
            if (code != 0) {
                throw new ServiceException(code, message.name, null);
            }
            store(handler, results);
            return;
        }
        SelectionCollector collector = (SelectionCollector) handler;
        final CountDownLatch done = new CountDownLatch(1);
        final int[] code = {0};
        final List[] names = {results};
        collector.register(new ResultCallback() {
            @Override
            public void finish(List<String> list) {
                names[0] = list;
                done.countDown();
            }

            @Override
            public void sendCode(int value) {
                code[0] = value;
                done.countDown();
            }
        });
        collector.collect(context, arguments, results);
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ServiceException(-1, message.name, null);
        }
        if (code[0] != 0) {
            throw new ServiceException(code[0], message.name, null);
        }
        store(handler, names[0]);
    }

    // The handler registered under the service's number: a counting one first, then a list or indexed one.
    private static BoundedRange findHandler(String name) {
        // A service code is the handler's module number followed by its two-digit function number (1..99, see
        // MessageDispatcher.registerValueHandler): 57806 is function 6 of module 578.
        int code;
        try {
            code = Integer.parseInt(name == null ? "" : name.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        synchronized (ResultDispatcher.handlers) {
            for (Object handler : ResultDispatcher.handlers) {
                if (handler instanceof BoundedRange && isFor((BoundedRange) handler, code)) {
                    return (BoundedRange) handler;
                }
            }
        }
        synchronized (ServiceLocator.collectors) {
            for (Object handler : ServiceLocator.collectors) {
                if (handler instanceof BoundedRange && isFor((BoundedRange) handler, code)) {
                    return (BoundedRange) handler;
                }
            }
        }
        return null;
    }

    private static boolean isFor(BoundedRange handler, int code) {
        return handler.getMaxIndex() * 100 + handler.getMinIndex() == code;
    }

    // What the step sends, resolved on its screen: the registers an indexed handler reads, else the step's values.
    private ArrayList arguments(BoundedRange handler, SessionMessage message) {
        ArrayList arguments = new ArrayList();
        if (handler instanceof SelectionSource && ((SelectionSource) handler).getRightIndices() != null) {
            if (message.params != null) {
                for (Map.Entry<String, String> entry : message.params.entrySet()) {
                    session.setValue(context, entry.getKey(), AppConfigUtils.encodeWithParams(context, entry.getValue(), null));
                }
            }
            for (Integer index : ((SelectionSource) handler).getRightIndices()) {
                arguments.add(session.getValue(context, String.valueOf(index)));
            }
            return arguments;
        }
        if (message.params != null) {
            for (String value : message.params.values()) {
                arguments.add(AppConfigUtils.encodeWithParams(context, value, null));
            }
        }
        return arguments;
    }

    // The values the handler answered, in the registers an indexed handler names.
    private void store(BoundedRange handler, List values) {
        if (!(handler instanceof SelectionSource) || values == null) {
            return;
        }
        List<Integer> indices = ((SelectionSource) handler).getLeftIndices();
        if (indices == null) {
            return;
        }
        for (int i = 0; i < indices.size() && i < values.size(); i++) {
            Object value = values.get(i);
            session.setValue(context, String.valueOf(indices.get(i)), value == null ? null : String.valueOf(value));
        }
    }
}
