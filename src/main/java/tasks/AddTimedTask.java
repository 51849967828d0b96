package tasks;

import android.app.Activity;

import app.auth.ListenerCommand;
import app.codec2.MessageDecoder;
import app.command.CommandRunner;
import app.config9.AppComponents;
import app.config9.ErrorCode;
import app.config9.LifecycleHookAdapter;
import app.launcher.AppLauncher;
import app.layout7.Measurable;
import app.share.ResultDispatcher;

import java.util.ArrayList;

/**
 * Plugin registered by the Application for the timed tasks: on launch it registers with the message dispatcher the
 * services that read their values from the variable store and write their answer there: the one-time-password runner
 * (CommandRunner, module 701), the voucher numbers (MessageDecoder, module 702), the share service
 * (ResultDispatcher, module 703) and the launcher commands (AppLauncher, module 705), each under function 1.
 */
public final class AddTimedTask extends LifecycleHookAdapter {

    @Override
    public void onLaunch(Activity activity) {
        AppComponents.instance.dispatcher.registerValueHandler(new StoreService(701) {
            @Override
            public int measure2(ErrorCode errorCode, ArrayList values, ArrayList results) {
                // runMain answers 1 when the command ran, else the code that stopped it.
                int result = CommandRunner.runMain();
                return result == 1 ? 0 : result;
            }
        });
        AppComponents.instance.dispatcher.registerValueHandler(new StoreService(702) {
            @Override
            public int measure2(ErrorCode errorCode, ArrayList values, ArrayList results) {
                // The outcome, a failure too, is written to the variable store.
                MessageDecoder.processRequest();
                return 0;
            }
        });
        AppComponents.instance.dispatcher.registerListHandler(new ListenerCommand(703, 1,
                listener -> ResultDispatcher.handleResult(null, listener)));
        AppComponents.instance.dispatcher.registerListHandler(new ListenerCommand(705, 1, AppLauncher::handleRequest));
    }

    /** A service of the variable store under function 1 of its module. */
    abstract static class StoreService implements Measurable {
        final int module;

        StoreService(int module) {
            this.module = module;
        }

        @Override
        public int getWidth() {
            return 1;
        }

        @Override
        public int getHeight() {
            return module;
        }
    }
}
