/*
 * Binder stub for transaction code 1. It reads a strong binder from the parcel as an IdService,
 * asks it for an id, and looks that id up in the static MapFragment.MARKERS table. When a Record
 * is found and the fragment has a presenter, it stores the record's note against its level. If the
 * record has a kind, it also starts a LoadTask for it. The reply reports success whether or not a
 * record matched.
 */
package app.maps;

import android.os.Parcel;
import android.os.RemoteException;

import app.config5.AppContext;
import app.ipc2.IdService;
import app.ipc2.IdServiceStub;
import app.ipc2.RemoteStubBase;
import app.map.VTMapController;
import app.map.MapFragment;
import app.maps.marker.Record;
import app.measurement.ConfigurationProcessor;
import app.network.RemoteRuntimeException;

import com.google.android.gms.common.internal.Preconditions;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.HashMap;

public final class MarkerInfoStub
extends RemoteStubBase {
    public final MapFragment map;

    public MarkerInfoStub(MapFragment mapFragment) {
        super(descriptor());
        this.map = mapFragment;
    }

    // Decodes the string handed to the base constructor
    private static String descriptor() {
        int seed = XorStrings.valueOf();
        return XorStrings.valueOf(seed * 2 % seed != 0 ? ConfigurationProcessor.xorChars(72, 44, "") : "", 19, 1);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // checkNotNull throws if asInterface yields null, which fails the transaction before
            // any lookup.
            IdService idService = Preconditions.checkNotNull(IdServiceStub.asInterface(data.readStrongBinder()));
            HashMap<String, Record> markers = MapFragment.MARKERS;
            String id;
            try {
                id = idService.getId();
            } catch (RemoteException remoteException) {
                throw new RemoteRuntimeException(remoteException);
            }
            // An id absent from MARKERS gives null, and the method goes straight to the reply.
            Record record = markers.get(id);
            if (record != null) {
                VTMapController controller = this.map.presenter;
                // A fragment without a presenter skips both actions.
                if (controller != null) {
                    String note = record.note;
                    int level = record.level;
                    // The value is stored only with a non-empty note and a level of zero or more.
                    // For example, note "x" with level -1 is skipped.
                    if (note != null && !note.isEmpty() && level >= 0) {
                        AppContext.getInstance().setValue(controller.resolveComponents(), note, String.valueOf(level));
                    }
                    String kind = record.kind;
                    if (kind != null && !kind.equals("")) {
                        // A new LoadTask starts on each matching transaction, with kind as its
                        // only argument.
                        controller.new LoadTask().execute(new String[]{kind});
                    }
                }
            }
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
