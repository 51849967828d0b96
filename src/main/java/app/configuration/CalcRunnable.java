package app.configuration;

import app.config5.ActionDispatcher;
import app.config5.ServiceLocator;

/**
 * Runnable that dispatches the next action of a calc command
 */
public final class CalcRunnable implements Runnable {
    /**
     * Calc command associated to this runnable
     */
    public CalcCommand task;

    /**
     * Evaluation of the runnable for performing a calc action in an App context
     */
    @Override
    public final void run() {

        // Get controller and send calculation action task
        final ActionDispatcher dispatcher = ServiceLocator.getDispatcher();
        final CalcCommand command = this.task;
        dispatcher.dispatch(command.context, command.task.nextAction);
    }
}
