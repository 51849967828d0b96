/*
 * Wraps a calculation step as a process whose lifecycle is driven from outside. execute publishes
 * a CalcDataProvider carrying the task's expression on the EventBus and registers the command with
 * the service component. An error reported through addListener is kept, and setEnabled later
 * either lets the ProcessRunner proceed or hands it that error, for synchronous tasks only. For
 * asynchronous tasks, run waits on the runner's lock and then schedules a CalcRunnable on the main
 * thread to dispatch the task's next action.
 */
package app.configuration;

import app.common.BaseComponent;
import app.common.LabelCodec;
import app.config5.ActionDispatcher;
import app.config5.ProcessRunner;
import app.config5.ServiceLocator;
import app.error5.ServiceException;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.text.MessageCodec;
import app.ui5.AppController;
import bus.EventBus;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.concurrent.Semaphore;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

/**
 * This class is responsible for calculation of expressions
 */
public final class CalcCommand implements ConfigurableProcess {

    /**
     * Context for this command (if any)
     */
    public final ScreenRecord context;

    /**
     * Task associated to this message (if any)
     */
    public final SessionMessage task;

    /**
     * Name of this action
     */
    public final String name;

    /**
     * Priority of this action
     */
    public final Integer priority;

    /**
     * All four values are fixed at construction. run and setEnabled dereference task without a
     * null check, so a command that reaches them needs a non-null task, while getDescription
     * tolerates a null one.
     */
    public CalcCommand(final ScreenRecord context, final SessionMessage task, final String name,
                       final Integer priority) {
        this.context = context;
        this.task = task;
        this.name = name;
        this.priority = priority;
    }

    /**
     * Error reported for this command, if any
     */
    public ServiceException error;

    /**
     * Nothing happens for synchronous tasks or while the runner has not finished; synchronous
     * tasks are settled through setEnabled instead.
     */
    @Override
    public final void run() {

        // Only when the task is asynchronous and the runner has finished
        final SessionMessage task = this.getState();
        if (task.async && ProcessRunner.getInstance().finished) {
            final Semaphore lock = ProcessRunner.lock;
            try {
                // Acquiring and at once releasing the permit blocks until the lock is free without
                // keeping it. If the wait is interrupted, control still continues to the dispatch
                // below.
                lock.acquire();
                lock.release();
            } catch (final InterruptedException e) {
                int seed = AppConfigUtils.seed();
                AppConfigUtils.decode(4, 2, seed * 3 % seed != 0 ? XorStrings.valueOf("", 68, 4) : "");
                seed = AppConfigUtils.seed();
                AppConfigUtils.decode(46, 2, seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 119) : "");
            }
            final String nextMessage = task.nextAction;
            // A null or empty next action means there is nothing to chain, so no runnable is
            // scheduled.
            if (nextMessage != null && !nextMessage.equals("")) {
                final ActionDispatcher dispatcher = ServiceLocator.getDispatcher();
                final CalcRunnable actionRunnable = new CalcRunnable();
                // The runnable reads this command's context and the task's next action only when
                // it runs on the main thread, not now.
                actionRunnable.task = this;
                ((AppController) dispatcher).runOnMainThread(actionRunnable);
            }
        }
    }

    /**
     * Asynchronous tasks are skipped here because run continues them. For a synchronous task the
     * outcome depends on whether addListener stored an error before this call, so that call order
     * matters; the sync argument is not consulted.
     */
    @Override
    public final void setEnabled(final boolean sync) {

        final SessionMessage task = this.getState();
        if (!task.async) {
            if (this.error == null) {
                ProcessRunner.getInstance().proceed();
            } else {
                ProcessRunner.getInstance().handleError(this.context, this.error);
            }
        }
    }

    @Override
    public final void addListener(final ServiceException error) {

        // Only the latest error is kept: a later call replaces an earlier one, and setEnabled
        // reads whatever is here at that time.
        this.error = error;
    }

    /**
     * Obtains the session message associated to this client message (if any)
     */
    @Override
    public final SessionMessage getState() {

        return this.task;
    }

    /**
     * Executes this command.
     */
    @Override
    public final void execute() {

        // The provider gets its owner before it is posted, because its getData reads the owner's
        // task expression; registration with the component comes afterwards.
        final EventBus request = EventBus.getInstance();
        final CalcDataProvider provider = new CalcDataProvider();
        provider.owner = this;
        request.post(provider);
        final BaseComponent component = ServiceLocator.getComponent();
        component.register(this);
    }

    @Override
    public final boolean tryStart(final boolean sync) {

        // Starting is never refused, whatever the sync flag.
        return true;
    }

    /**
     * Obtain the context for this action
     */
    @Override
    public final ScreenRecord getContext() {

        return this.context;
    }

    /**
     * Obtain a human readable description for this command
     *
     * @return Description of this command
     */
    @Override
    public final String getDescription() {

        int seed = SignerLocation$1.lastIndexOf();
        String screenId = SignerLocation$1.lastIndexOf(seed * 2 % seed != 0
                ? BodyPartReference$1.startsWith(16, "") : "", 5);
        // Asynchronous tasks get a different screen identifier in the description.
        if (this.task != null && this.task.async) {
            seed = SignerLocation$1.lastIndexOf();
            screenId = SignerLocation$1.lastIndexOf(seed * 5 % seed != 0
                    ? XorStrings.valueOf("", 7, 126) : "", 3);
        }
        String expression = "";
        if (this.task != null) {
            // The expression is expanded against the context before it is shown; with no task it
            // stays empty.
            expression = AppConfigUtils.encodeWithParams(this.context, this.task.expression, null);
        }
        // The description concatenates label, screen identifier, expanded expression, name and
        // priority in that order; a null name or priority appends as the text null.
        final StringBuilder builder = new StringBuilder();
        seed = SignerLocation$1.lastIndexOf();
        final String label = SignerLocation$1.lastIndexOf(seed * 3 % seed == 0 ? ""
                : LabelCodec.decode(67, 27, ""), 5);
        seed = SignerLocation$1.lastIndexOf();
        return builder.append(label.replaceFirst(SignerLocation$1.lastIndexOf(seed * 3 % seed != 0
                ? MessageCodec.decode(42, 8, "") : "", 5), "")).append(
                "").append(screenId).append("").append(expression).append("").append(
                this.name).append("").append(
                this.priority).toString();
    }
}
