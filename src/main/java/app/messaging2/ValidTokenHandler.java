/*
 * Completes a token request with a TokenEntry once the installation is REGISTERED and
 * TokenExpiryChecker finds its token still fresh. Any other state returns false, so the handler
 * keeps waiting. Errors go straight to the completion source and end the handler.
 */
package app.messaging2;

import app.async.ErrorFactory;
import app.events2.TaskCompletionSource;
import app.installstore.InstallationEntry;
import app.installstore.InstallationStore;
import app.security.AppConfigUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

final public class ValidTokenHandler implements InstallationStateHandler {

    public final TokenExpiryChecker validator;

    public final TaskCompletionSource<TokenRecord> completer;

    public ValidTokenHandler(TokenExpiryChecker validator, TaskCompletionSource<TokenRecord> completer) {
        this.validator = validator;
        this.completer = completer;
    }

    @Override
    public final boolean onException(Exception exception) {
        // Passes the failure to the waiting task and returns true, which marks this handler as
        // done.
        this.completer.setException(exception);
        return true;
    }

    @Override
    public final boolean handleState(InstallationEntry entry) {
        // The negated condition means that work proceeds only when the status is REGISTERED and
        // needsRefresh returns false. Otherwise the method returns false and waits for a later
        // state.
        if (!(entry.getStatus() != InstallationStore.Status.REGISTERED
                || this.validator.needsRefresh(entry))) {
            String str = entry.authToken;
            if (str == null) {
                int seed = BodyPartReference$1.startsWith();
                throw new NullPointerException(BodyPartReference$1.startsWith(4,
                        seed * 4 % seed == 0 ? "" : AppConfigUtils.xorShiftText(90, 31, "")));
            }
            Long l = entry.expiresIn;
            Long l2 = entry.createdAt;
            if (!"".isEmpty()) {
                StringBuilder sb = new StringBuilder();
                int seed = XorStrings.valueOf();
                throw new IllegalStateException(ErrorFactory.build(3, 1,
                        seed * 4 % seed != 0 ? AppConfigUtils.xorShiftText(59, 100, "") : "", "", sb));
            }
            long longValue = l;
            long longValue2 = l2;
            // Copies the token, expiresIn and createdAt from the entry into the record given to
            // the waiting task. It then returns true to mark the handler done.
            this.completer.setResult(new TokenEntry(str, longValue, longValue2));
            return true;
        }
        return false;
    }
}
