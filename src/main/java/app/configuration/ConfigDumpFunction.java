package app.configuration;

import app.measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import app.display.ImageCache2;

import app.config5.ServiceLocator;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.io.File;
import java.util.List;
import java.util.Vector;

import app.ui5.AppController;

import app.security.AppConfigUtils;
import app.data.Pair2;
import app.command2.Contact;
import app.screen2.ScreenRecord;
import crypto.ItemCursor;
import app.documents.DocumentBuffer;
import app.display.ImageCache;
import app.config5.AppContext;
import app.config5.ProcessRunner;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTDumpItem;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTDumpStorage;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ConfigDumpFunction extends ProcessStepDescriptor {
    // a: screen, b: Vector of Contact entries built from the dump items
    public final Pair2 state;


    public ConfigDumpFunction(ScreenRecord screen, String name, ConfigurationProcessFunctionVTDumpStorage aFunction) {
        this.name = name;
        this.function = aFunction;
        this.state = new Pair2();
        this.state.b = null;
        this.state.a = screen;
        this.state.b = new Vector();

        // the decoded strings below are not used
        int seed = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(3,
                seed * 4 % seed == 0 ? "" : StringDecoder.decode(119, 110, ""));
        int seed1 = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(5,
                seed1 * 4 % seed1 == 0 ? ""
                : XorStrings.valueOf("", 90, 37));
        List<ConfigurationProcessFunctionVTDumpItem> contacts = aFunction.getDumpItems();
        int seed2 = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(4,
                seed2 * 5 % seed2 != 0 ? DVCSConstructionException$1.toString(49, "")
                : "");
        int seed3 = BodyPartReference$1.startsWith();
        String prefix = BodyPartReference$1.startsWith(1,
                seed3 * 3 % seed3 != 0
                ? HashSP800DRBG$1.split("", 116) : "");
        new StringBuilder(prefix);
        contacts.size();
        for (ConfigurationProcessFunctionVTDumpItem rawContact : contacts) {
            int seed4 = BodyPartReference$1.startsWith();
            BodyPartReference$1.startsWith(1,
                    seed4 * 4 % seed4 == 0 ? ""
                    : AppConfigUtils.decodeString(58, 64, ""));
            int seed5 = BodyPartReference$1.startsWith();
            StringBuilder s = new StringBuilder(BodyPartReference$1.startsWith(2,
                    seed5 * 5 % seed5 != 0 ? DVCSConstructionException$1.toString(65, "")
                    : ""));

            s.append(rawContact);
            String mail = rawContact.getInput();
            if (mail != null) {
                mail = AppConfigUtils.encodeWithParams(screen, mail, null);
            }
            String nombre = rawContact.getOutput();
            if (nombre != null) {
                nombre = AppConfigUtils.encodeWithParams(screen, nombre, null);
            }
            String telefono = rawContact.getArray();
            if (telefono != null) {
                telefono = AppConfigUtils.encodeWithParams(screen, telefono, null);
            }
            String imageId = rawContact.getImage();
            if (imageId != null) {
                imageId = AppConfigUtils.encodeWithParams(screen, imageId, null);
            }
            String s_AB = rawContact.getClean();
            s_AB = AppConfigUtils.encodeWithParams(screen, s_AB, null);
            if (s_AB == null) {
                int seed6 = BodyPartReference$1.startsWith();
                s_AB = BodyPartReference$1.startsWith(4,
                        seed6 * 2 % seed6 != 0 ? DVCSConstructionException$1.toString(117, "")
                        : "");
            }
            int seed7 = BodyPartReference$1.startsWith();
            boolean activo = s_AB.equalsIgnoreCase(BodyPartReference$1.startsWith(5,
                    seed7 * 2 % seed7 != 0 ? ConfigurationProcessor.xorChars(24, 18, "") : ""));

            Contact contact = new Contact();
            contact.name = mail;
            contact.email = nombre;
            contact.active = activo;
            contact.phone = telefono;
            contact.address = imageId;

            ((Vector) state.b).addElement(contact);

        }
    }

    @Override
    public final String buildName() {
        int seed = XorStrings.valueOf();
        return XorStrings.valueOf(seed * 3 % seed != 0 ? AppConfigUtils.decodeString(108, 24, "")
                : "", 97, 4);
    }

    @Override
    public final void execute() {
        Vector dumpItems = (Vector) state.b;
        ScreenRecord screen = (ScreenRecord) state.a;
        for (int i = 0; i < dumpItems.size(); i++) {
            Object item = dumpItems.elementAt(i);
            Contact ci = (Contact) item;
            String mail = ci.email;
            String nombre_0 = ci.address;
            String nombre_1 = ci.name;
            boolean activo = ci.active;
            String telefono = ci.phone;

            if (mail != null && !mail.equals("") && (!activo || nombre_1 != null && !nombre_1.equals(""))) {
                String parNombre = AppConfigUtils.encodeWithParams(screen, nombre_1, null);
                AppContext.getInstance().setVariable(screen, mail, parNombre);
            } else if (mail != null && !mail.equals("") && activo) {
                if (mail.equals("")) {
                    // keep only the persistent registers
                    AppContext.getInstance().clear();
                } else {
                    AppContext.getInstance().setVariable(screen, mail, "");
                }
            } else if (telefono != null && !telefono.equals("") && activo) {
                if (telefono.equals("")) {
                    AppContext.getInstance().clearArrays();
                } else {
                    AppContext context = AppContext.getInstance();
                    try {
                        int index = Integer.parseInt(AppConfigUtils.encodeWithParams(null, telefono, null));
                        context.removeArray(screen, String.valueOf(index));
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            } else if (telefono != null && !telefono.equals("") && nombre_1 != null && !nombre_1.equals("")) {
                try {
                    String[] parts = telefono.split("");
                    if (parts.length >= 3) {
                        String currentItemId = parts[0];
                        String strCurrentSelected = parts[1];
                        boolean currentSelected = false;
                        int linearIndex = -1;
                        if (strCurrentSelected.equalsIgnoreCase("")) {
                            currentSelected = true;
                        } else {
                            linearIndex = Integer.parseInt(strCurrentSelected);
                        }
                        int valor = Integer.parseInt(parts[2]);
                        ItemCursor cursor = new ItemCursor(screen, currentItemId);
                        if (currentSelected) {
                            while (cursor.moveNext() && !cursor.isCurrentSelected()) ;
                        } else {
                            for (int i2 = 0; i2 < linearIndex; i2++) {
                                cursor.moveNext();
                            }
                        }
                        String parNombre = AppConfigUtils.encodeWithParams(screen, nombre_1, cursor);
                        DocumentBuffer currentDoc = AppContext.getInstance().findDocument(screen, currentItemId);
                        if (currentDoc != null) {
                            if (currentSelected) {
                                currentDoc.setCell(currentDoc.selectedIndex, valor, parNombre);
                            } else {
                                currentDoc.setCell(linearIndex, valor, parNombre);
                            }
                            AppContext.getInstance().saveDocument(screen, currentDoc);
                        }
                    }
                } catch (NumberFormatException ignored) {
                }
            } else if (nombre_0 != null && !nombre_0.equals("") && activo) {
                if (nombre_0.equals("")) {
                    ((AppController) ServiceLocator.getApplication()).getMemoryCache();
                    ImageCache imageCache = ImageCache2.imageCache;
                    File[] files = ImageCache.getCacheDirectory().listFiles();
                    for (File file : files) {
                        file.delete();
                    }
                    imageCache.entries.clear();
                    imageCache.saveIndex();
                }
            }
        }

        ProcessRunner.getInstance().proceed();
    }

}
