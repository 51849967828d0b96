package app.ipc2;

import android.os.IInterface;

/** The remote line that the map delegate's addPolygon hands back (a route drawn on the map); no member is called. */
public interface IPolygonDelegate extends IInterface {
}
