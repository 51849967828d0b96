package app.media;

import android.app.Activity;

import app.layout7.ImageSource;
import app.measurement.ValueProvider;
import app.verify.HashTables;
import com.google.android.gms.internal.measurement.r5_2;

/** The activity a started module runs in, registered as a named handler; also a flag value source. */
public final class ActivityBootstrap implements ValueProvider, ImageSource {
    /** The measurement task executor once it runs; flags keep their defaults before. */
    public static volatile HashTables hashTables;
    public final Activity activity;

    public ActivityBootstrap() {
        this(null);
    }

    public ActivityBootstrap(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getLabel() {
        return "";
    }

    @Override
    public Object get3() {
        return (int) r5_2.b.get().activityBootstrapNumber();
    }
}
