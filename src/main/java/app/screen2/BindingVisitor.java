/*
 * An entry store that, whenever an entry is added, checks each register binding of its owning
 * screen against that entry. For each binding a handler is made from the bind's type text. If the
 * handler accepts the screen, the register and the entry id, it gets the binding's mapped value
 * and the entry. A failure in one binding is caught, so the remaining bindings still run.
 */
package app.screen2;

import app.measurement.MiscUtils;

import app.entries.AbstractEntryStore;

import app.codec6.DecryptingIdSource;

import app.entries.model.BaseEntry;

import java.util.HashMap;
import java.util.Set;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceRegisterBind;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class BindingVisitor extends AbstractEntryStore {
    public final ScreenRecord owner;
    public final HashMap bindings;

    public BindingVisitor(ScreenRecord owner, HashMap bindings) {
        super(0);
        this.owner = owner;
        this.bindings = bindings;
    }

    @Override
    public final void putEntry(BaseEntry entry) {
        ScreenRecord owner = this.owner;
        // The entry is stored through the base class before any handler sees it.
        super.putEntry(entry);
        HashMap bindings = this.bindings;
        // This map is the owning screen's bindings map, so bindings added there later apply to
        // entries added later.
        for (ConfigurationInterfaceRegisterBind bind : (Set<ConfigurationInterfaceRegisterBind>) bindings.keySet()) {
            try {
                BindingHandler handler = MiscUtils.Companion.createHandler(bind.getRegisterBind().line3);
                if (handler.canBind(owner, bind.getRegister(), entry.id)) {
                    handler.bind(owner, (String) bindings.get(bind), entry);
                }
            } catch (Exception e) {
                int check = HashSP800DRBG$1.split();
                HashSP800DRBG$1.split(check * 4 % check != 0
                        ? HashSP800DRBG$1.split("", 79) : "", 6);
                int check2 = HashSP800DRBG$1.split();
                HashSP800DRBG$1.split(check2 * 3 % check2 == 0 ? ""
                        : DecryptingIdSource.decryptString(77, 24, ""), 5);
            }
        }
    }
}
