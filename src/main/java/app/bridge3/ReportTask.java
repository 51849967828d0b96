/*
 * Builds a ServiceException from the request code and message, releases the process runner's lock,
 * marks it finished, then asks the runner to navigate. When the current AppContext has a config
 * source, the error branch is first looked up from the dispatcher entry for the screen, or for the
 * default entry when there is no screen. Navigation gets the branch's resolved target, or an empty
 * NextTarget when there is no config source, no branch or no target.
 */
package app.bridge3;

import app.codec6.DecryptingIdSource;
import app.config5.AppContext;
import app.config5.ProcessRunner;
import app.error5.ServiceException;
import app.messaging3.ErrorBranchData;
import app.runtime.ConfigurationRepository;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.session3.RequestDispatcher;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationErrorBranch;

/**
 * Reports a service error to the running process and follows its configured error branch.
 */
public final class ReportTask implements Runnable {
    public final ContextHolder owner;
    public final int requestCode;
    public final String message;

    public ReportTask(ContextHolder ownerRef, int requestCode, String message) {
        this.owner = ownerRef;
        this.requestCode = requestCode;
        this.message = message;
    }

    @Override public final void run() {
        ProcessRunner.NextTarget resolved = null;

        int seed = AppConfigUtils.nextRandomKey();
        String bundleName = AppConfigUtils.xorShiftText(64, 1, seed * 5 % 
            seed == 0 ? "" : DecryptingIdSource.decryptString(87, 58, ""));
        ServiceException serviceException = new ServiceException(requestCode, message, bundleName);

        ProcessRunner processRunner = ProcessRunner.getInstance();
		ScreenRecord controlled = owner.context;

        // The lock is released and finished is set before the branch lookup, so both happen even
        // if that lookup throws.
        ProcessRunner.lock.release();
        processRunner.finished = true;

        AppContext appDelegate = AppContext.current();
        if (appDelegate.configSource != null) {
            // the package of the screen (its name), else the default package
            RequestDispatcher requestDispatcher = ConfigurationRepository.getInstance().dispatcher;
            String module = controlled != null ? controlled.name : requestDispatcher.findDefault().getCode();
            ErrorBranchData configBase = requestDispatcher.findByKey(module).getFilter();
            ConfigurationErrorBranch errorBranch = null;
            if (configBase != null) {
            	errorBranch = ConfigurationErrorBranch.Transformer.apply(configBase);
            }
            if (errorBranch != null) {
				resolved = ProcessRunner.resolveBranch(
						controlled, errorBranch, serviceException);
                // A resolved branch without a target is discarded, so the fallback
                // NextTarget(null, false) is used instead.
                if (resolved != null && !resolved.hasTarget()) {
                	resolved = null;
                }
            }
        }

		// navigate receives the same exception in every path, paired with the branch target or the
		// empty fallback.
		processRunner.navigate(controlled, serviceException,
				resolved != null ? resolved : new ProcessRunner.NextTarget(null, false));
    }
}
