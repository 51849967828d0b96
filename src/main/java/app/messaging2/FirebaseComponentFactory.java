/*
 * Creates the installations component by handing the container to the registrar. It also holds two
 * unrelated static helpers.
 */
package app.messaging2;

import app.dispatch.ComponentContainer;

import com.google.android.gms.internal.measurement.H_2;
import com.google.android.gms.internal.measurement.O1_2;
import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.ArrayList;

public final class FirebaseComponentFactory implements app.dispatch.ComponentFactory {

/**
 * Returns the value from k_2.u for value plus the three given sizes, added unchanged.
 */
public static int varintSizeSum(int value, int first, int second, int third) {
    int size = k_2.u(value);
    return size + first + second + third;
}

/**
 * Calls O1_2.g with index, the enum constant's name and the list before reading. The element is
 * then read at position, not at index, and a position out of range throws
 * IndexOutOfBoundsException.
 */
public static Object getListElement(H_2 kind, int index, ArrayList list, int position) {
    O1_2.g(index, kind.name(), list);
    return list.get(position);
}

    public FirebaseComponentFactory() {
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return FirebaseInstallationsRegistrar.a(componentContainer);
    }
}
