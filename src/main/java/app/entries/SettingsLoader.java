/*
 * Uses two untyped fields whose roles change with the method called. As a measurement callback,
 * a() copies a q1_2 from source and applies sink as a String. As a settings cache, source is a
 * SettingsStore and sink a Hashtable of nine string slots, which loadTable fills before getString
 * and setString are used. As a task continuation, source is a ServiceClient and sink a request
 * Bundle. Every method casts both fields, so only the methods that fit the objects passed in can
 * be called.
 */
package app.entries;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.q1_2;
import app.events2.Task;

import app.messaging5.BundleContinuation;
import app.messaging5.DirectExecutor;
import app.messaging5.ServiceClient;
import app.events2.Continuation2;
import app.text.SettingsStore;
import app.codec6.DecryptingIdSource;

import java.util.Hashtable;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class SettingsLoader implements C_2, Continuation2 {
  public Object source;
  public Object sink;

  public SettingsLoader(Object source, Object sink) {
		this.source = source;
		this.sink = sink;
	}

  @Override
  public q1_2 a(p_2 request) {
		q1_2 copy = ((q1_2)this.source).a();
		copy.e((String)this.sink, request);
		return copy;
	}

  /**
   * A missing slot throws FieldException instead of returning null.
   */
  public String getString(int index) {
		String value = (String)((Hashtable)this.sink).get(index);
		if(value == null) {
			throw new FieldException();
		} else {
			return value;
		}
	}

  public void loadTable() {
		Hashtable table = (Hashtable)this.sink;
		SettingsStore store = (SettingsStore)this.source;
		// Seed default values when the store has not been filled yet.
		if(store.read(4) == null) {
			// Slot 4 being empty is taken to mean the store is blank. All nine slots are then
			// written, with slots 6 and 7 getting decrypted defaults and the rest empty strings.
			for(int slot = 0; slot < 9; ++slot) {
				String value = "";
				switch(slot) {
				case 6: {
					int guard = DecryptingIdSource.guardValue();
					value = DecryptingIdSource.decryptString(16, 5, guard * 2 % guard != 0 ? SecP192K1Field$1.endsWith("", 50, 117) : "");
					break;
				}
				case 7: {
					int guard = DecryptingIdSource.guardValue();
					value = DecryptingIdSource.decryptString(102, 5, guard * 2 % guard != 0 ? SecP192K1Field$1.endsWith("", 70, 1) : "");
					break;
				}
				default:
					break;
				}
				store.write(slot, value);
			}
		}

		// The table is cleared before reloading. If any slot reads back null, the method throws
		// and leaves the table only partly filled.
		table.clear();

		for(int slot = 0; slot < 9; ++slot) {
			String value = store.read(slot);
			if(value != null) {
				table.put(slot, value);
			} else {
				throw new FieldException();
			}
		}

	}

  /**
   * Only slots already loaded can be set. An unchanged value skips the write, and the store is
   * written before the table.
   */
  public void setString(int index, String value) {
		Hashtable table = (Hashtable)this.sink;
		String current = (String)table.get(index);
		if(current == null) {
			throw new FieldException();
		} else if(!current.equals(value)) {
			((SettingsStore)this.source).write(index, value);
			table.put(index, value);
		}
	}

  @Override
  public Object then(Task task) {
		ServiceClient client = (ServiceClient)this.source;
		Bundle request = (Bundle)this.sink;
		// When task.n() holds and ServiceClient.isMessageResponse accepts task.k(), the same
		// request is sent again and chained through BundleContinuation on DirectExecutor.
		// Otherwise the original task is passed through unchanged.
		if(task.n() && ServiceClient.isMessageResponse((Bundle)task.k())) {
			return client.sendRequest(request).p(DirectExecutor.INSTANCE, BundleContinuation.INSTANCE);
		} else {
			return task;
		}
	}

  /**
   * Leaves both fields null, so each one must be assigned before any method is used.
   */
  public SettingsLoader() {}
}
