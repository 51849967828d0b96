/*
 * Wraps a RenderScript script that runs element-wise kernels from one allocation to another. The
 * constructor loads the script under a computed resource name, with fixed-length 32-bit and 64-bit
 * bitcode, and keeps the U8_4 element that every allocation is checked against. Each runKernel
 * method checks the input element, then the output element, then that both types match in count,
 * X, Y, Z, faces and mipmaps. The first failing check throws RSRuntimeException. Only then does it
 * launch one kernel slot through forEach.
 */
package app.ui5;

import app.measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import app.security.AppConfigUtils;

import app.codec6.DecryptingIdSource;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;
import android.renderscript.Type;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * RenderScript kernels for individual Script.
 */
public final class ScriptKernel extends ScriptC {

    /**
     * Four unsigned bytes per cell; each runKernel method requires both allocations to have
     * elements compatible with this.
     */
    public final Element element;

    /**
     * Resource name handed to the ScriptC constructor.
     */
    private static String resourceName() {
        int seed = HashSP800DRBG$1.split();
        return HashSP800DRBG$1.split(seed * 4 % seed != 0 ? AppConfigUtils.xorShiftText(124, 35, "") : "", 5);
    }

    // Copies exactly length bytes; fails if the source is shorter.
    private static byte[] copyBitcode(byte[] source, int length) {
        // Only the first length bytes are kept, so a longer source is cut to 2320 bytes for the
        // 32-bit and 2500 bytes for the 64-bit bitcode.
        byte[] copy = new byte[length];
        System.arraycopy(source, 0, copy, 0, length);
        return copy;
    }

    public ScriptKernel(RenderScript renderScript) {
        // Both bitcode variants are passed, and the platform loads the one that matches the
        // running process.
        super(renderScript, ScriptKernel.resourceName(), 
            ScriptKernel.copyBitcode(StringDecoder.bitcode32(), 2320), ScriptKernel.copyBitcode(StringDecoder.bitcode64(), 2500));
        
        // The ALLOCATION and I32 elements are created and discarded; only U8_4 is stored for the
        // checks.
        Element.ALLOCATION(renderScript);
        Element.I32(renderScript);
        this.element = Element.U8_4(renderScript);
    }


    public final void runKernel1(Allocation allocation, Allocation allocation2) {
        // The input is checked before the output, so an input with the wrong element is the one
        // reported when both are wrong.
        if (!allocation.getType().getElement().isCompatible(this.element)) {
            int seed = ConfigurationProcessor.randomId();
            String text = seed * 4 % seed != 0 ? ConfigurationProcessor.xorChars(116, 73, "") : "";
            throw new RSRuntimeException(ConfigurationProcessor.xorChars(4, 69, text));
        }
        if (!allocation2.getType().getElement().isCompatible(this.element)) {
            int seed = ConfigurationProcessor.randomId();
            String text = seed * 5 % seed != 0 ? SecP192K1Field$1.endsWith("", 47, 63) : "";
            throw new RSRuntimeException(ConfigurationProcessor.xorChars(4, 105, text));
        }
        Type type = allocation.getType();
        Type type2 = allocation2.getType();
        // Shapes must match exactly, not just in size: a 640x480 input with a 480x640 output has
        // equal counts but fails on X.
        if (type.getCount() != type2.getCount() || 
            type.getX() != type2.getX() || 
            type.getY() != type2.getY() || 
            type.getZ() != type2.getZ() || 
            type.hasFaces() != type2.hasFaces() || 
            type.hasMipmaps() != type2.hasMipmaps()) {
                int seed = ConfigurationProcessor.randomId();
                String text = seed * 4 % seed != 0 ? DecryptingIdSource.decryptString(58, 76, "") : "";
                throw new RSRuntimeException(ConfigurationProcessor.xorChars(4, 25, text));
        }
        // Launches slot 4 with no script variables and no launch options, so the kernel covers the
        // whole allocation.
        forEach(4, allocation, allocation2, null, null);
    }

    /**
     * Applies the same checks with a different set of message helpers, then launches slot 5.
     */
    public final void runKernel5(Allocation allocation, Allocation allocation2) {
        if (!allocation.getType().getElement().isCompatible(this.element)) {
            int seed = AppConfigUtils.nextRandomKey();
            String text = seed * 4 % seed != 0 ? XorStrings.valueOf("", 16, 86) : "";
            throw new RSRuntimeException(AppConfigUtils.xorShiftText(91, 3, text));
        }
        if (!allocation2.getType().getElement().isCompatible(this.element)) {
            int seed = AppConfigUtils.nextRandomKey();
            String text = seed * 2 % seed != 0 ? DVCSConstructionException$1.toString(64, "") : "";
            throw new RSRuntimeException(AppConfigUtils.xorShiftText(15, 2, text));
        }
        Type type = allocation.getType();
        Type type2 = allocation2.getType();
        if (type.getCount() != type2.getCount() || 
            type.getX() != type2.getX() || 
            type.getY() != type2.getY() || 
            type.getZ() != type2.getZ() || 
            type.hasFaces() != type2.hasFaces() || 
            type.hasMipmaps() != type2.hasMipmaps()) {
                int seed = AppConfigUtils.nextRandomKey();
                String text = seed * 5 % seed != 0 ? AppConfigUtils.xorShiftText(1, 62, "") : "";
                throw new RSRuntimeException(AppConfigUtils.xorShiftText(109, 4, text));
        }
        // Slot 5 is used, the same number as this method's name.
        forEach(5, allocation, allocation2, null, null);
    }

    /**
     * Applies the same three checks as runKernel1, then launches slot 2.
     */
    public final void runKernel2(Allocation allocation, Allocation allocation2) {
        Element component = allocation.getType().getElement();
        if (!component.isCompatible(this.element)) {
            int seed = XorStrings.valueOf();
            String text = seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(74, "") : "";
            throw new RSRuntimeException(XorStrings.valueOf(text, 122, 5));
        }
        Element component2 = allocation2.getType().getElement();
        if (!component2.isCompatible(this.element)) {
            int seed = XorStrings.valueOf();
            String text = seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 13) : "";
            throw new RSRuntimeException(XorStrings.valueOf(text, 26, 5));
        }
        Type type = allocation.getType();
        Type type2 = allocation2.getType();
        if (type.getCount() != type2.getCount() || 
            type.getX() != type2.getX() || 
            type.getY() != type2.getY() || 
            type.getZ() != type2.getZ() || 
            type.hasFaces() != type2.hasFaces() || 
            type.hasMipmaps() != type2.hasMipmaps()) {
                int seed = XorStrings.valueOf();
                String text = seed * 2 % seed != 0 ? StringDecoder.decode(58, 40, "") : "";
                throw new RSRuntimeException(XorStrings.valueOf(text, 55, 4));
        }
        // Slot 2 is used, the same number as this method's name.
        forEach(2, allocation, allocation2, null, null);
    }

    /**
     * Applies the same checks, then launches slot 3.
     */
    public final void runKernel3(Allocation allocation, Allocation allocation2) {
        Element component = allocation.getType().getElement();
        if (!component.isCompatible(this.element)) {
            int seed = SecP192K1Field$1.endsWith();
            String text = seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 117) : "";
            throw new RSRuntimeException(SecP192K1Field$1.endsWith(text, 5, 40));
        }
        if (!allocation2.getType().getElement().isCompatible(this.element)) {
            int seed = SecP192K1Field$1.endsWith();
            String text = seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.split("", 28);
            throw new RSRuntimeException(SecP192K1Field$1.endsWith(text, 4, 122));
        }
        Type type = allocation.getType();
        Type type2 = allocation2.getType();
        if (type.getCount() != type2.getCount() || 
            type.getX() != type2.getX() || 
            type.getY() != type2.getY() || 
            type.getZ() != type2.getZ() || 
            type.hasFaces() != type2.hasFaces() || 
            type.hasMipmaps() != type2.hasMipmaps()) {
                int seed = SecP192K1Field$1.endsWith();
                String text = seed * 2 % seed == 0 ? "" : DecryptingIdSource.decryptString(42, 74, "");
                throw new RSRuntimeException(SecP192K1Field$1.endsWith(text, 2, 4));
        }
        // Slot 3 is used, the same number as this method's name.
        forEach(3, allocation, allocation2, null, null);
    }

    /**
     * Applies the same checks, but launches slot 1, which differs from the number in this method's
     * name.
     */
    public final void runKernel4(Allocation allocation, Allocation allocation2) {
        if (!allocation.getType().getElement().isCompatible(this.element)) {
            int seed = ConfigurationProcessor.randomId();
            String text = seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.toString(88, "");
            throw new RSRuntimeException(ConfigurationProcessor.xorChars(2, 45, text));
        }
        if (!allocation2.getType().getElement().isCompatible(this.element)) {
            int seed = ConfigurationProcessor.randomId();
            String text = seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 110);
            throw new RSRuntimeException(ConfigurationProcessor.xorChars(3, 86, text));
        }
        Type type = allocation.getType();
        Type type2 = allocation2.getType();
        if (type.getCount() != type2.getCount() || 
            type.getX() != type2.getX() || 
            type.getY() != type2.getY() || 
            type.getZ() != type2.getZ() || 
            type.hasFaces() != type2.hasFaces() || 
            type.hasMipmaps() != type2.hasMipmaps()) {
                int seed = ConfigurationProcessor.randomId();
                String text = seed * 3 % seed != 0 ? SecP192K1Field$1.endsWith("", 51, 51) : "";
                throw new RSRuntimeException(ConfigurationProcessor.xorChars(4, 2, text));
        }
        // Slot 1 is launched with the whole allocation as its range, like the other kernels.
        forEach(1, allocation, allocation2, null, null);


    }
}
