package app.callbacks3;

import android.app.Activity;

import com.dorlevan.ui.interfaces.utils.WrapperActivity;

import java.util.TimerTask;

public final class FinishActivityTask extends TimerTask {
    public final UriFileHelper owner;

    public FinishActivityTask(UriFileHelper owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.setLoading(true);
        int requestCode = UriFileHelper.PICK_REQUEST_CODE;
        Activity activity = WrapperActivity.current;
        if (activity != null) {
            activity.finishActivity(requestCode);
        }

    }
}
