/*
 * Options object with no settings, shared through INSTANCE: every instance hashes to the same
 * value and equals any other NoSignInOptions, because both methods use only fixed false and null
 * values, never instance state.
 */
package signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class NoSignInOptions implements Api.ApiOptions.Optional {
    public static final NoSignInOptions INSTANCE = new NoSignInOptions(0);

    @Override
    public int hashCode() {
        return Objects.hashCode(false, false, null, false, false, null, null, null, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoSignInOptions)) {
            return false;
        }

        // Each comparison is null against null, so this line is true for any NoSignInOptions.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null)
                && Objects.equal(null, null) && Objects.equal(null, null);
    }

    public NoSignInOptions() {}

    public NoSignInOptions(int ignored) {}
}
