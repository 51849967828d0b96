/*
 * Orders table rows, each a String array, by a list of column descriptors that serve in turn as
 * tie-breakers. Each cell is first passed through ValueFormatter.formatByType with its column's
 * format. It is then compared as text or as a float, ascending or descending, depending on the
 * column's level. The first column that gives a nonzero result decides, and rows equal on every
 * column compare as 0.
 */
package app.config5;

import app.measurement.ValueFormatter;
import app.security.AppConfigUtils;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.Comparator;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ColumnComparator implements Comparator<String[]> {
    /**
     * This must be set before sorting, because a null array throws on compare. Each descriptor's
     * index selects the cell in both rows, so every row needs at least index+1 entries.
     */
    public AppContext.EntryDescriptor[] columns;

    @Override
    public int compare(String[] row1, String[] row2) {
        int result = 0;
        for (int i = 0; i < this.columns.length; i++) {
            AppContext.EntryDescriptor column = this.columns[i];
            String f1 = ValueFormatter.formatByType(row1[column.index], column.format);
            String f2 = ValueFormatter.formatByType(row2[column.index], column.format);
            // The level constant doubles as the sort mode: READ and WRITE compare text, ADMIN and
            // OWNER parse floats, and any other level makes the column tie.
            switch (column.level) {
                case READ: // ascending
                    result = f1.compareTo(f2);
                    break;
                case WRITE: // descending
                    result = f2.compareTo(f1);
                    break;
                case ADMIN: // numeric ascending
                    try {
                        // For example, "10" against "9" gives 1 here, while the text comparison
                        // under READ gives -1 because '1' sorts before '9'.
                        result = Float.compare(Float.parseFloat(f1), Float.parseFloat(f2));
                        break;
                    } catch (NumberFormatException e) {
                        // values that are not numbers compare as equal
                        int seed = SecP192K1Field$1.endsWith();
                        SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? ""
                                : SignerLocation$1.lastIndexOf("", 88), 5, 70);
                        int seed2 = SecP192K1Field$1.endsWith();
                        SecP192K1Field$1.endsWith(seed2 * 5 % seed2 == 0 ? ""
                                : AppConfigUtils.decode(21, 90, ""), 1, 126);
                        // If either formatted value fails to parse, this column ties and the next
                        // column decides.
                        result = 0;
                        break;
                    }
                case OWNER: // numeric descending
                    try {
                        // The arguments are swapped relative to ADMIN, so larger numbers sort
                        // first.
                        result = Float.compare(Float.parseFloat(f2), Float.parseFloat(f1));
                        break;
                    } catch (NumberFormatException e2) {
                        // values that are not numbers compare as equal
                        int seed = SecP192K1Field$1.endsWith();
                        SecP192K1Field$1.endsWith(seed * 4 % seed != 0
                                ? XorStrings.valueOf("", 66, 87) : "", 2, 73);
                        int seed2 = SecP192K1Field$1.endsWith();
                        SecP192K1Field$1.endsWith(seed2 * 2 % seed2 != 0
                                ? XorStrings.valueOf("", 10, 38) : "", 2, 30);
                        result = 0;
                        break;
                    }
                default:
                    result = 0;
                    break;
            }
            if (result != 0) {
                return result;
            }
        }
        return result;
    }
}
