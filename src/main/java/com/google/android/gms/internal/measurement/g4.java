package com.google.android.gms.internal.measurement;

import java.util.List;

/** A repeated int64 field's value list. */
public interface g4 extends h4_2 {
}
