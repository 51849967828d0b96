/*
 * Wraps a native face detector. The constructor turns the option object into a fixed configuration
 * message, and zzc creates the native instance from that configuration and the app's assets, then
 * keeps its handle. J sends each incoming frame to one of the native detect calls according to its
 * format, and zzd releases the handle. Bitmap and byte-buffer frames go through detectFromBuffer,
 * while three-plane Image frames are sent plane by plane from J itself. Every native result passes
 * through convertFaces, which turns per-face attributes, landmarks, contours and the bounding box
 * into face objects, and the handle field is the only state that changes after construction.
 */
package vision.face;

import app.codec6.DecryptingIdSource;
import app.dispatch.Entry;
import app.lifecycle6.ObjectUnwrapper;
import app.lifecycle6.WrappedObject;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.params.ParamFormatter;
import app.strings.StringBuilderHelper;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.Image;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.internal.mlkit_vision_face_bundled.A5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.B5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D9_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.V6_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.W9_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.X8_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.Y7_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.c_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.e8_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.e9_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.e_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.f_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.g8_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.g_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ha_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.i8;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ja_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k8_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.m8_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.p0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.p8_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s2_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s8_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.sa_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ta_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.v4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.xa_2;
import com.google.android.gms.vision.face.FaceDetectorV2Jni;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Face detector that runs the native detector and converts its output into face objects.
 */
public final class FaceDetectorWrapper extends m8_2 {

    /**
     * Shared by every instance and created once when the class loads; convertFaces writes a debug
     * line through it for each landmark or contour id that has no mapping.
     */
    public static final GmsLogger logger;

    static {
        int guard = BodyPartReference$1.startsWith();
        logger = new GmsLogger(
                BodyPartReference$1.startsWith(
                        2,
                        guard * 3 % guard == 0 ? "" : HashSP800DRBG$1.split("", 125)
                ),
                ""
        );
    }

    /**
     * The constructor reads its single-letter fields to choose configuration values, and zzc and J
     * pass it along with each logged event.
     */
    public final i8 options;
    public final ConfigBuilder metricsLogger;
    /**
     * Holds -1 while no native instance exists. zzc replaces it with the value returned by the
     * native create call, and zzd resets it to -1 after release, so a frame processed before zzc
     * or after zzd passes -1 to the native detect methods.
     */
    public long nativeHandle;
    public final FaceDetectorV2Jni nativeDetector;
    /**
     * Built once in the constructor and never rebuilt. zzc hands it to the native create call, and
     * convertFaces reads it to decide which per-face extras to copy.
     */
    public final W9_2 config;
    public final Context context;
    /**
     * Receives the wall-clock start and end times of each J call, with 0 for a completed detection
     * and 1 for a rejected format.
     */
    public final Y7_2 latencyLogger;

    /**
     * Assembles the configuration only; the native instance is created later in zzc, so the handle
     * starts at -1 here.
     */
    public FaceDetectorWrapper(Context context, i8 options, FaceDetectorV2Jni faceDetectorV2Jni, ConfigBuilder metricsLogger) {
        this.nativeHandle = -1L;
        this.context = context;
        this.options = options;

        int landmarkMode = options.d;

        // One policy message is built here and reused as the value of all nine policy setters
        // across the three sub-messages below.
        e_2 policyBuilder = f_2.o();
        int valueOfGuard = XorStrings.valueOf();
        policyBuilder.g(XorStrings.valueOf(valueOfGuard * 3 % valueOfGuard == 0 ? "" : XorStrings.valueOf("", 8, 89), 26, 4));
        f_2 policyPointer = (f_2) policyBuilder.b();

        D9_2 faceDetectorOptionsBuilder = W9_2.o();

        // Each static setter that writes into a builder's b field in this class comes right after
        // a d() call on that same builder, and this pairing holds for every such setter.
        X8_2 faceDetectorOptionsOuterClassBuilder1 = xa_2.o();
        faceDetectorOptionsOuterClassBuilder1.d();
        xa_2.p((xa_2) faceDetectorOptionsOuterClassBuilder1.b, policyPointer);
        faceDetectorOptionsOuterClassBuilder1.d();
        xa_2.q((xa_2) faceDetectorOptionsOuterClassBuilder1.b, policyPointer);
        faceDetectorOptionsOuterClassBuilder1.d();
        xa_2.r((xa_2) faceDetectorOptionsOuterClassBuilder1.b, policyPointer);

        faceDetectorOptionsBuilder.d();
        W9_2.s((W9_2) faceDetectorOptionsBuilder.b, (xa_2) faceDetectorOptionsOuterClassBuilder1.b());

        X8_2 faceDetectorOptionsOuterClassBuilder2 = v4_2.o();
        faceDetectorOptionsOuterClassBuilder2.d();
        v4_2.p((v4_2) faceDetectorOptionsOuterClassBuilder2.b, policyPointer);
        faceDetectorOptionsOuterClassBuilder2.d();
        v4_2.q((v4_2) faceDetectorOptionsOuterClassBuilder2.b, policyPointer);

        faceDetectorOptionsBuilder.d();
        W9_2.t((W9_2) faceDetectorOptionsBuilder.b, (v4_2) faceDetectorOptionsOuterClassBuilder2.b());

        X8_2 faceDetectorOptionsOuterClassBuilder3 = c_2.o();
        faceDetectorOptionsOuterClassBuilder3.d();
        c_2.q((c_2) faceDetectorOptionsOuterClassBuilder3.b, policyPointer);
        faceDetectorOptionsOuterClassBuilder3.d();
        c_2.r((c_2) faceDetectorOptionsOuterClassBuilder3.b, policyPointer);
        faceDetectorOptionsOuterClassBuilder3.d();
        c_2.s((c_2) faceDetectorOptionsOuterClassBuilder3.b, policyPointer);
        faceDetectorOptionsOuterClassBuilder3.d();
        c_2.t((c_2) faceDetectorOptionsOuterClassBuilder3.b, policyPointer);

        faceDetectorOptionsBuilder.d();
        W9_2.u((W9_2) faceDetectorOptionsBuilder.b, (c_2) faceDetectorOptionsOuterClassBuilder3.b());

        // When options.d is 2, the branch below sets both h and g to 4 and ignores options.a,
        // options.b and options.c. The same flag forces the W9_2.q setter to false, so options.e
        // only takes effect when options.d is not 2.
        boolean landmarkMode2 = landmarkMode == 2;
        faceDetectorOptionsBuilder.d();
        W9_2.y((W9_2) faceDetectorOptionsBuilder.b, landmarkMode2);
        faceDetectorOptionsBuilder.d();
        W9_2.q((W9_2) faceDetectorOptionsBuilder.b, !landmarkMode2 && options.e);
        faceDetectorOptionsBuilder.d();
        W9_2.p((W9_2) faceDetectorOptionsBuilder.b, options.f);
        faceDetectorOptionsBuilder.d();
        W9_2.r((W9_2) faceDetectorOptionsBuilder.b);

        if (landmarkMode2) {
            faceDetectorOptionsBuilder.h(4);
            faceDetectorOptionsBuilder.g(4);
        } else {
            // Values 1 and 2 of options.a map to 2 and 3, and any other value leaves h unset on
            // the builder. The same shape repeats for options.b with g and for options.c with the
            // W9_2.E setter.
            int landmarkMode3 = options.a;
            if (landmarkMode3 != 1) {
                if (landmarkMode3 == 2) {
                    faceDetectorOptionsBuilder.h(3);
                }
            } else {
                faceDetectorOptionsBuilder.h(2);
            }

            int contourMode = options.b;
            if (contourMode != 1) {
                if (contourMode == 2) {
                    faceDetectorOptionsBuilder.g(3);
                }
            } else {
                faceDetectorOptionsBuilder.g(2);
            }

            int classificationMode = options.c;
            if (classificationMode != 1) {
                if (classificationMode == 2) {
                    faceDetectorOptionsBuilder.d();
                    W9_2.E((W9_2) faceDetectorOptionsBuilder.b, 3);
                }
            } else {
                faceDetectorOptionsBuilder.d();
                W9_2.E((W9_2) faceDetectorOptionsBuilder.b, 2);
            }
        }

        // The built message goes into a final field, and no method in this class replaces it
        // afterwards.
        this.config = (W9_2) faceDetectorOptionsBuilder.b();
        this.nativeDetector = faceDetectorV2Jni;
        this.metricsLogger = metricsLogger;
        int splitGuard = HashSP800DRBG$1.split();
        HashSP800DRBG$1.split(splitGuard * 2 % splitGuard != 0 ? SignerLocation$1.lastIndexOf("", 6) : "", 4);
        // Created from the same context as the asset lookup in zzc, and used only in J.
        this.latencyLogger = new Y7_2(context);
    }

    /**
     * Maps the frame rotation value to the value the native request expects: 0 to 1, 1 to 4, 2 to
     * 3 and 3 to 2, so a frame with rotation 1 is sent as 4. Any other input throws
     * IllegalArgumentException before any native work begins.
     */
    public static int toMlRotation(int rotation) {
        switch (rotation) {
            case 0:
                return 1;
            case 1:
                return 4;
            case 2:
                return 3;
            case 3:
                return 2;
            default:
                int guard = DVCSConstructionException$1.toString_2();
                throw new IllegalArgumentException(
                        StringBuilderHelper.buildMessage(
                                new StringBuilder(),
                                4,
                                rotation,
                                guard * 2 % guard == 0 ? "" : DecryptingIdSource.decryptString(44, 46, "")
                        )
                );
        }
    }

    /**
     * Handles one frame. frameMetadata.a picks the input path, each path yields a list of
     * converted faces, and on success an event is logged and latency is recorded with status 0.
     * Only the unsupported-format path records status 1, and it then throws. Exceptions from
     * unwrapping, rotation mapping or the native calls leave this method without any latency
     * record.
     */
    @Override
    public final ArrayList J(WrappedObject inputData, e8_2 frameMetadata) throws RemoteException {
        SystemClock.elapsedRealtime();
        // This wall-clock start time is shared by both latency records below.
        long start = System.currentTimeMillis();
        int format = frameMetadata.a;
        ArrayList faces;

        // A value of -1 means the wrapped object is a Bitmap. Values 17 and 842094169 mean a
        // ByteBuffer, sent on with the values 2 and 7 respectively. A value of 35 means an Image
        // with three planes, and anything else is rejected.
        if (format != -1) {
            if (format == 17) {
                faces = detectFromBuffer((ByteBuffer) ObjectUnwrapper.unwrap(inputData), frameMetadata, 2);
            } else if (format == 35) {
                // The Image is read as planes 0, 1 and 2 in that order, and each plane's buffer,
                // pixel stride and row stride are passed separately to the native call.
                Image image = (Image) ObjectUnwrapper.unwrap(inputData);
                Image.Plane[] planes = image.getPlanes();
                Image.Plane planeY = planes[0];
                Image.Plane planeU = planes[1];
                Image.Plane planeV = planes[2];

                ByteBuffer bufferY = planeY.getBuffer();
                ByteBuffer bufferU = planeU.getBuffer();
                ByteBuffer bufferV = planeV.getBuffer();

                // This request repeats the width, height, rotation and timestamp steps of
                // detectFromBuffer, taken from frameMetadata.b, c, d and e. It sets nothing
                // through s2_2.s, the setter the buffer path uses for its format value.
                X8_2 facesOptionsOuterClassBuilder = s2_2.o();
                int width = frameMetadata.b;
                facesOptionsOuterClassBuilder.d();
                s2_2.p((s2_2) facesOptionsOuterClassBuilder.b, width);

                int height = frameMetadata.c;
                facesOptionsOuterClassBuilder.d();
                s2_2.r((s2_2) facesOptionsOuterClassBuilder.b, height);

                int mlRotation = toMlRotation(frameMetadata.d);
                facesOptionsOuterClassBuilder.d();
                s2_2.t((s2_2) facesOptionsOuterClassBuilder.b, mlRotation);

                long timestamp = frameMetadata.e;
                // A timestamp of 0 or less is left unset, and a positive one is multiplied by
                // 1000, so 33 becomes 33000.
                if (timestamp > 0L) {
                    facesOptionsOuterClassBuilder.d();
                    s2_2.q((s2_2) facesOptionsOuterClassBuilder.b, timestamp * 1000L);
                }

                s2_2 request = (s2_2) facesOptionsOuterClassBuilder.b();

                e9_2 output;
                // Direct buffers reach the native call without copying. Heap buffers whose array
                // starts at offset 0 pass their backing arrays, and any other buffer is copied
                // into new arrays.
                if (bufferY.isDirect()) {
                    output = nativeDetector.e(
                            nativeHandle, bufferY, bufferU, bufferV,
                            planeY.getPixelStride(), planeU.getPixelStride(), planeV.getPixelStride(),
                            planeY.getRowStride(), planeU.getRowStride(), planeV.getRowStride(),
                            request
                    );
                } else if (bufferY.hasArray() && bufferY.arrayOffset() == 0) {
                    output = nativeDetector.c(
                            nativeHandle,
                            bufferY.array(), bufferU.array(), bufferV.array(),
                            planeY.getPixelStride(), planeU.getPixelStride(), planeV.getPixelStride(),
                            planeY.getRowStride(), planeU.getRowStride(), planeV.getRowStride(),
                            request
                    );
                } else {
                    // Each get reads from the plane's current position to its limit and advances
                    // that position, so the plane buffers are left at their limits after this
                    // call.
                    byte[] raw0 = new byte[bufferY.remaining()];
                    bufferY.get(raw0);
                    byte[] raw1 = new byte[bufferU.remaining()];
                    bufferU.get(raw1);
                    byte[] raw2 = new byte[bufferV.remaining()];
                    bufferV.get(raw2);

                    output = nativeDetector.c(
                            nativeHandle, raw0, raw1, raw2,
                            planes[0].getPixelStride(), planes[1].getPixelStride(), planes[2].getPixelStride(),
                            planes[0].getRowStride(), planes[1].getRowStride(), planes[2].getRowStride(),
                            request
                    );
                }

                // A null native result gives an empty list, so this path never returns null.
                faces = output != null ? convertFaces(output) : new ArrayList();
            } else if (format != 842094169) {
                // The exception message is built from the rejected format value and the device SDK
                // level.
                int sdkInt = Build.VERSION.SDK_INT;
                StringBuilder builder = new StringBuilder();
                int guard = DecryptingIdSource.randomInt();
                int appended = ParamFormatter.appendValue(18, 5, format,
                        guard * 5 % guard == 0 ? "" : ConfigurationProcessor.xorChars(19, 88, ""), builder);
                String message = Entry.appendAndBuild(103, 2, sdkInt,
                        appended * 5 % appended != 0 ? ConfigurationProcessor.xorChars(80, 101, "") : "", builder);
                int guard1 = DecryptingIdSource.randomInt();
                DecryptingIdSource.decryptString(75, 3,
                        guard1 * 4 % guard1 == 0 ? "" : BodyPartReference$1.startsWith(85, ""));
                long end = System.currentTimeMillis();
                // Status 1 marks the rejected frame, and this is the only latency record written
                // on a failure path.
                latencyLogger.a(1, start, end);
                // When the platform version check passes, the exception carries the built message;
                // otherwise it is thrown without one.
                throw PlatformVersion.isAtLeastIceCreamSandwichMR1()
                        ? new RemoteException(message)
                        : new RemoteException();
            } else {
                faces = detectFromBuffer((ByteBuffer) ObjectUnwrapper.unwrap(inputData), frameMetadata, 7);
            }
        } else {
            // Bitmaps are turned into a ByteBuffer by p0_2.a and then take the same buffer path,
            // with the value 2 that format 17 also uses.
            faces = detectFromBuffer(
                    p0_2.a((Bitmap) ObjectUnwrapper.unwrap(inputData)),
                    frameMetadata, 2
            );
        }

        // Reached only after a path has produced a list. It logs a success event with B5_2.k2,
        // which differs from the B5_2.j2 event zzc logs, and then records latency with status 0.
        SystemClock.elapsedRealtime();
        ((DetectorEventLogger) metricsLogger.eventLogger).logEvent(options, B5_2.k2, A5_2.b);
        long end = System.currentTimeMillis();
        latencyLogger.a(0, start, end);
        return faces;
    }

    /**
     * Builds one face object per model face in output.p().p(), keeping their order. The three
     * attribute scores start at -1 and keep that value when config.B() is not 3 or the face lacks
     * the matching attribute. Landmark and contour lists stay empty unless config.C() has the
     * matching value.
     */
    public final ArrayList convertFaces(e9_2 output) {
        ArrayList<k8_2> faces = new ArrayList<>();

        for (ta_2 modelFace : (Iterable<ta_2>) output.p().p()) {
            W9_2 config = this.config;

            float firstInvertedScore = -1f;
            float secondInvertedScore = -1f;
            float attributeScore = -1f;

            if (config.B() == 3) {
                for (ha_2 attribute : (Iterable<ha_2>) modelFace.C()) {
                    // Decode obfuscated strings to compare attribute names
                    String attrName = attribute.p();
                    int index;

                    // The hash code picks a candidate name and equals confirms it, so a different
                    // name with the same hash still gets index -1. Unmatched names leave every
                    // score unchanged.
                    switch (attrName.hashCode()) {
                        case -1940789646: {
                            int guard = BodyPartReference$1.startsWith();
                            index = attrName.equals(BodyPartReference$1.startsWith(
                                    3,
                                    guard * 3 % guard != 0 ? DecryptingIdSource.decryptString(125, 16, "") : ""
                            )) ? 1 : -1;
                            break;
                        }
                        case -1837755075: {
                            int guard = BodyPartReference$1.startsWith();
                            index = attrName.equals(BodyPartReference$1.startsWith(
                                    4,
                                    guard * 4 % guard == 0 ? "" : ConfigurationProcessor.xorChars(56, 80, "")
                            )) ? 2 : -1;
                            break;
                        }
                        case 105428: {
                            int guard = BodyPartReference$1.startsWith();
                            index = attrName.equals(BodyPartReference$1.startsWith(
                                    3,
                                    guard * 3 % guard != 0 ? StringDecoder.decode(42, 124, "") : ""
                            )) ? 0 : -1;
                            break;
                        }
                        default:
                            index = -1;
                            break;
                    }

                    // Index 0 copies the score as is, while indices 1 and 2 store its complement,
                    // so a raw score of 0.3 becomes 0.7. If the same attribute name appears twice,
                    // the later value wins.
                    switch (index) {
                        case 0:
                            attributeScore = attribute.o();
                            break;
                        case 1:
                            firstInvertedScore = 1.0F - attribute.o();
                            break;
                        case 2:
                            secondInvertedScore = 1.0F - attribute.o();
                            break;
                    }
                }
            }

            // Convert model landmarks to detection landmarks
            ArrayList<s8_2> landmarks = new ArrayList<>();
            // Landmarks are kept only when config.C() is 3, and contours need the same getter to
            // return 4, so a face never gets both.
            if (config.C() == 3) {
                for (sa_2 landmarkProbability : (List<sa_2>) modelFace.D()) {
                    // The model id is shifted down by one before lookup, so a model value of 240
                    // becomes 239 and maps to output index 7. Only the twelve listed ids produce
                    // landmarks, and each output index from 0 to 11 is used exactly once. Any
                    // other id is logged and skipped.
                    int id = landmarkProbability.q() - 1;
                    int index;

                    switch (id) {
                        case 0:
                            index = 4;
                            break;
                        case 1:
                            index = 10;
                            break;
                        case 9:
                            index = 6;
                            break;
                        case 11:
                            index = 0;
                            break;
                        case 12:
                            index = 5;
                            break;
                        case 13:
                            index = 11;
                            break;
                        case 238:
                            index = 1;
                            break;
                        case 239:
                            index = 7;
                            break;
                        case 240:
                            index = 3;
                            break;
                        case 241:
                            index = 9;
                            break;
                        case 242:
                            index = 2;
                            break;
                        case 243:
                            index = 8;
                            break;
                        default: {
                            String idText = Integer.toString(id);
                            int guard = BodyPartReference$1.startsWith();
                            String prefix = BodyPartReference$1.startsWith(
                                    2,
                                    guard * 4 % guard == 0 ? "" : StringDecoder.decode(31, 37, "")
                            );
                            int guard1 = BodyPartReference$1.startsWith();
                            logger.d(
                                    BodyPartReference$1.startsWith(
                                            3,
                                            guard1 * 5 % guard1 == 0 ? "" : StringDecoder.decode(90, 30, "")
                                    ),
                                    prefix.concat(idText)
                            );
                            index = -1;
                            break;
                        }
                    }

                    if (index >= 0) {
                        // Each kept landmark stores its mapped index with the point built from the
                        // o and p coordinates.
                        landmarks.add(new s8_2(index, new PointF(landmarkProbability.o(), landmarkProbability.p())));
                    }
                }
            }

            ArrayList<g8_2> contours = new ArrayList<>();
            if (config.C() == 4) {
                for (p8_2 contourProbability : (List<p8_2>) modelFace.o(g_2.a)) {
                    // After the same minus-one shift, types 1 to 15 keep their value as the
                    // contour id. Type 0 (model value 1) and any other value are logged and
                    // dropped.
                    int contourType = contourProbability.q() - 1;
                    int id;

                    switch (contourType) {
                        case 1: id = 1; break;
                        case 2: id = 2; break;
                        case 3: id = 3; break;
                        case 4: id = 4; break;
                        case 5: id = 5; break;
                        case 6: id = 6; break;
                        case 7: id = 7; break;
                        case 8: id = 8; break;
                        case 9: id = 9; break;
                        case 10: id = 10; break;
                        case 11: id = 11; break;
                        case 12: id = 12; break;
                        case 13: id = 13; break;
                        case 14: id = 14; break;
                        case 15: id = 15; break;
                        default: {
                            int guard = BodyPartReference$1.startsWith();
                            String message = new StringBuilder().append(BodyPartReference$1.startsWith(
                                    1,
                                    guard * 4 % guard != 0 ? BodyPartReference$1.startsWith(52, "") : ""
                            )).append(contourType).toString();
                            int guard1 = BodyPartReference$1.startsWith();
                            logger.d(
                                    BodyPartReference$1.startsWith(
                                            2,
                                            guard1 * 5 % guard1 != 0 ? ConfigurationProcessor.xorChars(108, 90, "") : ""
                                    ),
                                    message
                            );
                            id = -1;
                            break;
                        }
                    }

                    if (id != -1) {
                        ArrayList<PointF> points = new ArrayList<>();
                        // Points are added in the order of the model's point list.
                        for (V6_2 v6 : (Iterable<V6_2>) contourProbability.p()) {
                            points.add(new PointF(v6.o(), v6.p()));
                        }
                        contours.add(new g8_2(id, points));
                    }
                }
            }

            ja_2 boundingBox = modelFace.y();
            // The int casts truncate each box coordinate toward zero, and the values go to Rect as
            // left, top, right and bottom in the order o, q, p, r.
            Rect rect = new Rect((int) boundingBox.o(), (int) boundingBox.q(), (int) boundingBox.p(), (int) boundingBox.r());

            // The value from modelFace.u() is cast to int. The value from modelFace.q() is used
            // only when modelFace.p() is true; otherwise -1 is passed, the same default the
            // attribute scores use.
            faces.add(new k8_2(
                    (int) modelFace.u(),
                    rect,
                    modelFace.s(),
                    modelFace.r(),
                    modelFace.t(),
                    firstInvertedScore,
                    secondInvertedScore,
                    attributeScore,
                    modelFace.p() ? modelFace.q() : -1.0F,
                    landmarks,
                    contours
            ));
        }

        return faces;
    }

    /**
     * Sends a single-buffer frame to the native detector. It builds the request from frameMetadata
     * and adds the caller's format value through s2_2.s, then picks a native call by buffer kind
     * and converts the result. The int parameter carries that value, 2 or 7 from J.
     */
    public final ArrayList detectFromBuffer(ByteBuffer data, e8_2 frameMetadata, int bitmap) {
        X8_2 facesOptionsOuterClassBuilder = s2_2.o();

        int width = frameMetadata.b;
        facesOptionsOuterClassBuilder.d();
        s2_2.p((s2_2) facesOptionsOuterClassBuilder.b, width);

        int height = frameMetadata.c;
        facesOptionsOuterClassBuilder.d();
        s2_2.r((s2_2) facesOptionsOuterClassBuilder.b, height);

        int mlRotation = toMlRotation(frameMetadata.d);
        facesOptionsOuterClassBuilder.d();
        s2_2.t((s2_2) facesOptionsOuterClassBuilder.b, mlRotation);

        facesOptionsOuterClassBuilder.d();
        s2_2.s((s2_2) facesOptionsOuterClassBuilder.b, bitmap);

        long timestamp = frameMetadata.e;
        // As in J, a timestamp of 0 or less is omitted and a positive one is multiplied by 1000.
        if (timestamp > 0L) {
            facesOptionsOuterClassBuilder.d();
            s2_2.q((s2_2) facesOptionsOuterClassBuilder.b, timestamp * 1000L);
        }

        s2_2 build = (s2_2) facesOptionsOuterClassBuilder.b();
        byte[] arraybufferdata;
        e9_2 output;

        // Direct buffers go to native d as they are, and all other buffers go to native b as a
        // byte array.
        if (data.isDirect()) {
            output = nativeDetector.d(nativeHandle, data, build);
        } else if (data.hasArray() && data.arrayOffset() == 0) {
            // The backing array is passed without copying.
            arraybufferdata = data.array();
            output = nativeDetector.b(nativeHandle, arraybufferdata, build);
        } else {
            // This fallback copies the remaining bytes, which moves the buffer's position to its
            // limit.
            arraybufferdata = new byte[data.remaining()];
            data.get(arraybufferdata);
            output = nativeDetector.b(nativeHandle, arraybufferdata, build);
        }

        // A null native result becomes an empty list instead of null.
        return output != null ? convertFaces(output) : new ArrayList();
    }

    /**
     * Creates the native instance from the stored configuration and the app's AssetManager, keeps
     * the returned handle for J and detectFromBuffer, and then logs an initialization event with
     * B5_2.j2.
     */
    @Override
    public final void zzc() {
        W9_2 faceDetectorOptionsOuterClass = config;
        AssetManager assets = context.getAssets();
        nativeHandle = nativeDetector.a(faceDetectorOptionsOuterClass, assets);
        ((DetectorEventLogger) metricsLogger.eventLogger).logEvent(options, B5_2.j2, A5_2.b);
    }

    /**
     * Releases the native instance only when the handle is positive, then resets it to -1, so a
     * second call, or a call made before zzc, does nothing.
     */
    @Override
    public final void zzd() {
        if (nativeHandle > 0L) {
            nativeDetector.f(nativeHandle);
            nativeHandle = -1L;
        }
    }
}
