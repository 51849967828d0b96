package app.session4;

import java.util.Calendar;
import java.util.LinkedList;

import kotlin.NoWhenBranchMatchedException;

public final class SessionState {
    public boolean checked = false;
    public LinkedList<SessionEntry> entries;
    public Calendar expiry;
    public LinkedList<PendingError> pending;

    public final boolean checkExpiry() {
        boolean after = Calendar.getInstance().getTime().after(this.expiry.getTime());
        if (after) {
            this.entries = new LinkedList<>();
            this.pending = new LinkedList<>();
            return true;
        }
        if (!after) {
            return false;
        }
        throw new NoWhenBranchMatchedException();
    }
}
