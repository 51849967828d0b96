/*
 * Runs face detection through a native detector and turns its results into face objects with a
 * box, scores, landmarks and contours. The constructor builds one W9_2 options message from the i8
 * settings, choosing model entries and detection modes. zzc passes those options and the app's
 * assets to the JNI layer to get a native handle, and zzd releases that handle. J takes a wrapped
 * image and its e8_2 metadata and picks a path by the metadata's format code; byte-buffer inputs
 * go through detectInBuffer, which packs size, rotation, format and timestamp into an s2_2
 * parameter message. Every detection call reads nativeHandle, so zzc must run before J and zzd
 * after the last call, and convertFaces reads the same options to decide which optional parts of
 * each native face to copy.
 */
package app.facedetect;

import app.security.AppConfigUtils;

import app.measurement.StringDecoder;
import app.measurement.ConstantTable;

import app.encoding.MessageFormatter;

import app.codec6.TextCodecs;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.Image;
import android.os.Build;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D9_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.V6_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.W9_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.X8_2;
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

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.lifecycle6.IFragmentWrapper;

import app.lifecycle6.ObjectWrapper;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Holds the options built once in the constructor and the native handle shared by zzc, J and zzd.
 * options is final, but nativeHandle changes as the detector is created and released.
 */
public final class FaceDetector extends m8_2 {
    public final Context context;
    public final FaceDetectorV2Jni jni;
    /**
     * Built in the constructor and never reassigned; convertFaces reads its B() and C() values to
     * decide which optional face data to copy.
     */
    public final W9_2 options;
    /**
     * Stays -1 until zzc stores the value returned by jni.a, and is set back to -1 by zzd; zzd
     * releases only values greater than zero.
     */
    public long nativeHandle = -1L;

    // Maps a rotation index (0-3) to the detector's rotation value.
    public static int mapRotation(int rotation) {
        // Example: rotation 2 fails the first two checks and returns 3. Likewise 0 returns 1, 1
        // returns 4 and 3 returns 2.
        if (rotation != 0) {
            if (rotation != 1) {
                if (rotation != 2) {
                    if (rotation == 3) {
                        return 2;
                    }

                    // Any index outside 0 to 3, such as 4 or -1, ends here. MessageFormatter
                    // builds the message from the rotation value and an IllegalArgumentException
                    // is thrown, so detectInBuffer and J fail before any native call.
                    StringBuilder builder = new StringBuilder();
                    int seed = ConstantTable.seed();
                    String message = MessageFormatter.format(2, 119, rotation,
                            seed * 4 % seed != 0 ? AppConfigUtils.decode(3, 24, "") : "", builder);
                    throw new IllegalArgumentException(message);
                } else {
                    return 3;
                }
            } else {
                return 4;
            }
        } else {
            return 1;
        }
    }

    /**
     * Reads the i8 fields d, a, b, c, e and f and turns them into one W9_2 message. No native
     * resource is created here; that waits for zzc.
     */
    public FaceDetector(Context context, i8 detectorOptions, FaceDetectorV2Jni jni) {
        this.context = context;
        int contourMode = detectorOptions.d;
        int landmarkMode = detectorOptions.a;
        // baseEntry is a single f_2 entry named through g. It is reused in the models message and
        // in every slot filled in the v4_2 and c_2 messages below.
        e_2 baseBuilder = f_2.o();
        int baseSeed = ConstantTable.seed();
        baseBuilder.g(ConstantTable.decode(3, 66,
                baseSeed * 4 % baseSeed != 0 ? AppConfigUtils.decode(87, 70, "") : ""));
        f_2 baseEntry = (f_2) baseBuilder.b();
        // modelsBuilder collects four f_2 entries: three whose second string depends on
        // landmarkMode, then baseEntry.
        X8_2 modelsBuilder = xa_2.o();

        e_2 firstBuilder = f_2.o();
        int firstSeed = ConstantTable.seed();
        firstBuilder.g(ConstantTable.decode(2, 107,
                firstSeed * 5 % firstSeed == 0 ? "" : SecP192K1Field$1.endsWith("", 33, 119)));
        String firstPath;
        // Each of the three entries takes one of two decoded strings: one when landmarkMode is 2,
        // the other for any other value, including 0 and 1.
        if (landmarkMode == 2) {
            int pathSeed = ConstantTable.seed();
            firstPath = ConstantTable.decode(3, 115,
                    pathSeed * 3 % pathSeed != 0 ? BodyPartReference$1.startsWith(85, "") : "");
        } else {
            int pathSeed = ConstantTable.seed();
            firstPath = ConstantTable.decode(4, 3,
                    pathSeed * 3 % pathSeed == 0 ? "" : BodyPartReference$1.startsWith(82, ""));
        }

        // In this file every write into a builder's b field is preceded by d(), even when writes
        // follow each other directly, and new writes should keep that order. The chosen string is
        // then passed to f_2.q for the entry already named through g.
        firstBuilder.d();
        f_2.q((f_2) firstBuilder.b, firstPath);
        f_2 firstEntry = (f_2) firstBuilder.b();
        modelsBuilder.d();
        // The three landmark-dependent entries go to xa_2 through separate setters, p, q and s.
        // baseEntry is added last through r, after which the models message is built.
        xa_2.p((xa_2) modelsBuilder.b, firstEntry);

        e_2 secondBuilder = f_2.o();
        int secondSeed = ConstantTable.seed();
        secondBuilder.g(ConstantTable.decode(1, 6,
                secondSeed * 2 % secondSeed != 0 ? SignerLocation$1.lastIndexOf("", 84) : ""));
        String secondPath;
        if (landmarkMode == 2) {
            int pathSeed = ConstantTable.seed();
            secondPath = ConstantTable.decode(5, 87,
                    pathSeed * 3 % pathSeed != 0 ? SignerLocation$1.lastIndexOf("", 75) : "");
        } else {
            int pathSeed = ConstantTable.seed();
            secondPath = ConstantTable.decode(4, 81,
                    pathSeed * 3 % pathSeed != 0 ? DVCSConstructionException$1.toString(67, "") : "");
        }

        secondBuilder.d();
        f_2.q((f_2) secondBuilder.b, secondPath);
        f_2 secondEntry = (f_2) secondBuilder.b();
        modelsBuilder.d();
        xa_2.q((xa_2) modelsBuilder.b, secondEntry);

        e_2 thirdBuilder = f_2.o();
        int thirdSeed = ConstantTable.seed();
        thirdBuilder.g(ConstantTable.decode(5, 31,
                thirdSeed * 3 % thirdSeed != 0 ? StringDecoder.decode(121, 71, "") : ""));
        String thirdPath;
        if (landmarkMode == 2) {
            int pathSeed = ConstantTable.seed();
            thirdPath = ConstantTable.decode(3, 122,
                    pathSeed * 4 % pathSeed == 0 ? "" : DVCSConstructionException$1.toString(18, ""));
        } else {
            int pathSeed = ConstantTable.seed();
            thirdPath = ConstantTable.decode(4, 43,
                    pathSeed * 2 % pathSeed != 0 ? ConstantTable.decode(64, 121, "") : "");
        }

        thirdBuilder.d();
        f_2.q((f_2) thirdBuilder.b, thirdPath);
        f_2 thirdEntry = (f_2) thirdBuilder.b();
        modelsBuilder.d();
        xa_2.s((xa_2) modelsBuilder.b, thirdEntry);
        modelsBuilder.d();
        xa_2.r((xa_2) modelsBuilder.b, baseEntry);
        xa_2 models = (xa_2) modelsBuilder.b();

        // The options get the models first. Next come a v4_2 message that is given baseEntry
        // through two setters and a c_2 message that is given it through four setters. The mode
        // settings follow.
        D9_2 optionsBuilder = W9_2.o();
        optionsBuilder.d();
        W9_2.s((W9_2) optionsBuilder.b, models);
        X8_2 auxiliaryBuilder = v4_2.o();
        auxiliaryBuilder.d();
        v4_2.p((v4_2) auxiliaryBuilder.b, baseEntry);
        auxiliaryBuilder.d();
        v4_2.q((v4_2) auxiliaryBuilder.b, baseEntry);
        optionsBuilder.d();
        W9_2.t((W9_2) optionsBuilder.b, (v4_2) auxiliaryBuilder.b());
        X8_2 fallbackBuilder = com.google.android.gms.internal.mlkit_vision_face_bundled.c_2.o();
        fallbackBuilder.d();
        com.google.android.gms.internal.mlkit_vision_face_bundled.c_2.q(
                (com.google.android.gms.internal.mlkit_vision_face_bundled.c_2) fallbackBuilder.b, baseEntry);
        fallbackBuilder.d();
        com.google.android.gms.internal.mlkit_vision_face_bundled.c_2.r(
                (com.google.android.gms.internal.mlkit_vision_face_bundled.c_2) fallbackBuilder.b, baseEntry);
        fallbackBuilder.d();
        com.google.android.gms.internal.mlkit_vision_face_bundled.c_2.s(
                (com.google.android.gms.internal.mlkit_vision_face_bundled.c_2) fallbackBuilder.b, baseEntry);
        fallbackBuilder.d();
        com.google.android.gms.internal.mlkit_vision_face_bundled.c_2.t(
                (com.google.android.gms.internal.mlkit_vision_face_bundled.c_2) fallbackBuilder.b, baseEntry);
        optionsBuilder.d();
        W9_2.u((W9_2) optionsBuilder.b,
                (com.google.android.gms.internal.mlkit_vision_face_bundled.c_2) fallbackBuilder.b());

        boolean contoursEnabled;
        // contoursEnabled is true only for contourMode 2; any other value, such as 0 or 1, leaves
        // it false.
        if (contourMode == 2) {
            contoursEnabled = true;
        } else {
            contoursEnabled = false;
        }

        optionsBuilder.d();
        W9_2.y((W9_2) optionsBuilder.b, contoursEnabled);
        // Tracking is only allowed without contours.
        boolean trackingEnabled = !contoursEnabled && detectorOptions.e;
        // Example: contourMode 2 with e true gives trackingEnabled false, and contourMode 1 with e
        // true gives true.
        optionsBuilder.d();
        W9_2.q((W9_2) optionsBuilder.b, trackingEnabled);
        // f is passed on unchanged, with no range check here.
        float minFaceSize = detectorOptions.f;
        optionsBuilder.d();
        W9_2.p((W9_2) optionsBuilder.b, minFaceSize);
        optionsBuilder.d();
        // W9_2.r takes no value besides the message, so it is applied in every configuration.
        W9_2.r((W9_2) optionsBuilder.b);
        // Contour mode overrides the other modes: h and g are both set to 4, and the landmark,
        // classification and performance settings from a, b and c are ignored.
        if (contoursEnabled) {
            optionsBuilder.h(4);
            optionsBuilder.g(4);
        } else {
            // Landmark mode 1 gives h(2) and mode 2 gives h(3); any other value leaves h unset.
            // Classification b and performance c below follow the same pattern with g and E, and
            // values other than 1 or 2 set nothing.
            switch (landmarkMode) {
                case 1:
                    optionsBuilder.h(2);
                    break;
                case 2:
                    optionsBuilder.h(3);
                    break;
            }

            int classificationMode = detectorOptions.b;
            switch (classificationMode) {
                case 1:
                    optionsBuilder.g(2);
                    break;
                case 2:
                    optionsBuilder.g(3);
                    break;
            }

            int performanceMode = detectorOptions.c;
            switch (performanceMode) {
                case 1:
                    optionsBuilder.d();
                    W9_2.E((W9_2) optionsBuilder.b, 2);
                    break;
                case 2:
                    optionsBuilder.d();
                    W9_2.E((W9_2) optionsBuilder.b, 3);
            }
        }

        // jni is stored after options is built; neither is used by native code until zzc runs.
        this.options = (W9_2) optionsBuilder.b();
        this.jni = jni;
    }

    /**
     * Walks the faces in result.p().p() and builds one k8_2 per face, so the list has as many
     * entries as the native result has faces. An empty result yields an empty list.
     */
    public final ArrayList convertFaces(e9_2 result) {
        ArrayList faces = new ArrayList<>();

        for (ta_2 face : (Iterable<ta_2>) result.p().p()) {
            W9_2 options = this.options;
            float firstInverted;
            float secondInverted;
            float directScore;
            // Classification scores are read only when options.B() is 3. Otherwise all three stay
            // at -1, which is also the value kept for any label that never appears.
            if (options.B() == 3) {
                Iterator iterator = face.C().iterator();
                firstInverted = -1.0F;
                secondInverted = -1.0F;
                directScore = -1.0F;

                while (iterator.hasNext()) {
                    ha_2 classification = (ha_2) iterator.next();
                    String label = classification.p();
                    int index = -1;
                    // A string switch: the hash selects a candidate, equals confirms it against a
                    // decoded label, and index picks which score to set. A hash match with a
                    // different string leaves index at -1 and the entry is ignored.
                    switch (label.hashCode()) {
                        case -1940789646: {
                            int seed = DVCSConstructionException$1.toString_2();
                            if (label.equals(DVCSConstructionException$1.toString(2,
                                    seed * 5 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 71)))) {
                                index = 1;
                            }
                            break;
                        }
                        case -1837755075: {
                            int seed = DVCSConstructionException$1.toString_2();
                            if (label.equals(DVCSConstructionException$1.toString(2,
                                    seed * 2 % seed == 0 ? "" : StringDecoder.decode(98, 77, "")))) {
                                index = 2;
                            }
                            break;
                        }
                        case 105428: {
                            int seed = DVCSConstructionException$1.toString_2();
                            if (label.equals(DVCSConstructionException$1.toString(5,
                                    seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(106, "") : ""))) {
                                index = 0;
                            }
                            break;
                        }
                        default:
                            break;
                    }

                    // Index 0 keeps the score as is, while indices 1 and 2 store 1 minus the
                    // score, so a score of 0.8 becomes 0.2. If a label appears twice, the later
                    // entry wins.
                    switch (index) {
                        case 0:
                            directScore = classification.o();
                            break;
                        case 1:
                            firstInverted = 1.0F - classification.o();
                            break;
                        case 2:
                            secondInverted = 1.0F - classification.o();
                            break;
                        default:
                            break;
                    }
                }
            } else {
                firstInverted = -1.0F;
                secondInverted = -1.0F;
                directScore = -1.0F;
            }

            ArrayList landmarks;
            // Landmarks are copied only when options.C() is 3 and contours only when it is 4; in
            // other cases both lists stay empty.
            if (options.C() == 3) {
                List rawLandmarks = face.D();
                landmarks = new ArrayList<>();

                for (sa_2 landmark : (List<sa_2>) rawLandmarks) {
                    // type is q() minus one. Example: q() of 1 gives type 0 and landmark type 4,
                    // and q() of 240 gives type 239 and landmark type 7. Only the twelve listed
                    // values are kept.
                    int type = landmark.q() - 1;
                    int landmarkType;
                    switch (type) {
                        case 0:
                            landmarkType = 4;
                            break;
                        case 1:
                            landmarkType = 10;
                            break;
                        case 9:
                            landmarkType = 6;
                            break;
                        case 11:
                            landmarkType = 0;
                            break;
                        case 12:
                            landmarkType = 5;
                            break;
                        case 13:
                            landmarkType = 11;
                            break;
                        case 238:
                            landmarkType = 1;
                            break;
                        case 239:
                            landmarkType = 7;
                            break;
                        case 240:
                            landmarkType = 3;
                            break;
                        case 241:
                            landmarkType = 9;
                            break;
                        case 242:
                            landmarkType = 2;
                            break;
                        case 243:
                            landmarkType = 8;
                            break;
                        // Unlisted types end with landmarkType -1, and the check below drops them.
                        default: {
                            String typeText = Integer.toString(type);
                            int prefixSeed = DVCSConstructionException$1.toString_2();
                            String prefix = DVCSConstructionException$1.toString(3,
                                    prefixSeed * 3 % prefixSeed == 0 ? "" : TextCodecs.decode(121, 34, ""));
                            int suffixSeed = DVCSConstructionException$1.toString_2();
                            DVCSConstructionException$1.toString(1,
                                    suffixSeed * 3 % suffixSeed == 0 ? "" : TextCodecs.decode(75, 51, ""));
                            prefix.concat(typeText);
                            landmarkType = -1;
                            break;
                        }
                    }

                    if (landmarkType >= 0) {
                        // Coordinates come from o() and p() with no scaling or rotation applied
                        // here.
                        landmarks.add(new s8_2(landmarkType, new PointF(landmark.o(), landmark.p())));
                    }
                }
            } else {
                landmarks = new ArrayList<>();
            }

            ArrayList contours;
            if (options.C() == 4) {
                // The contours are fetched through the g_2.a key instead of a direct getter, then
                // cast to a List.
                List rawContours = (List) face.o(g_2.a);
                contours = new ArrayList<>();

                for (p8_2 contour : (List<p8_2>) rawContours) {
                    int contourType;
                    // Values of q() from 2 to 16 map to contour types 1 to 15; for example, q() of
                    // 3 gives type 2. A q() of 1, which gives 0, or any value above 16 falls to
                    // default, and that contour is dropped.
                    switch (contour.q() - 1) {
                        case 1:
                            contourType = 1;
                            break;
                        case 2:
                            contourType = 2;
                            break;
                        case 3:
                            contourType = 3;
                            break;
                        case 4:
                            contourType = 4;
                            break;
                        case 5:
                            contourType = 5;
                            break;
                        case 6:
                            contourType = 6;
                            break;
                        case 7:
                            contourType = 7;
                            break;
                        case 8:
                            contourType = 8;
                            break;
                        case 9:
                            contourType = 9;
                            break;
                        case 10:
                            contourType = 10;
                            break;
                        case 11:
                            contourType = 11;
                            break;
                        case 12:
                            contourType = 12;
                            break;
                        case 13:
                            contourType = 13;
                            break;
                        case 14:
                            contourType = 14;
                            break;
                        case 15:
                            contourType = 15;
                            break;
                        default: {
                            int firstCheck = DVCSConstructionException$1.toString_2();
                            DVCSConstructionException$1.toString(1,
                                    firstCheck * 3 % firstCheck == 0 ? "" : SecP192K1Field$1.endsWith("", 49, 31));
                            int secondCheck = DVCSConstructionException$1.toString_2();
                            DVCSConstructionException$1.toString(4,
                                    secondCheck * 5 % secondCheck == 0 ? "" : TextCodecs.decode(69, 65, ""));
                            contourType = -1;
                            break;
                        }
                    }

                    if (contourType != -1) {
                        ArrayList points = new ArrayList<>();

                        // Every point of a kept contour is copied, in order, into a new PointF.
                        for (V6_2 point : (Iterable<V6_2>) contour.p()) {
                            points.add(new PointF(point.o(), point.p()));
                        }

                        contours.add(new g8_2(contourType, points));
                    }
                }
            } else {
                contours = new ArrayList<>();
            }

            // The Rect takes the box values in the order o, q, p, r as left, top, right and
            // bottom, each cast to int.
            ja_2 box = face.y();
            // Arguments in order: the face's u() cast to int, the box, s(), r() and t(), the three
            // classification values, q() when p() is true or -1 otherwise, then landmarks and
            // contours.
            faces.add(new k8_2((int) face.u(), new Rect((int) box.o(), (int) box.q(), (int) box.p(), (int) box.r()),
                    face.s(), face.r(), face.t(), firstInverted, secondInverted, directScore,
                    face.p() ? face.q() : -1.0F, landmarks, contours));
        }

        return faces;
    }

    /**
     * Packs the metadata into an s2_2 message and then picks one of three native entry points,
     * depending on how the buffer holds its bytes.
     */
    public final ArrayList detectInBuffer(ByteBuffer buffer, e8_2 metadata, int format) {
        X8_2 paramsBuilder = s2_2.o();
        int width = metadata.b;
        paramsBuilder.d();
        s2_2.p((s2_2) paramsBuilder.b, width);
        int height = metadata.c;
        paramsBuilder.d();
        s2_2.r((s2_2) paramsBuilder.b, height);
        // mapRotation throws for an index outside 0 to 3, before any native call is made.
        int rotation = mapRotation(metadata.d);
        paramsBuilder.d();
        s2_2.t((s2_2) paramsBuilder.b, rotation);
        paramsBuilder.d();
        s2_2.s((s2_2) paramsBuilder.b, format);
        long timestamp = metadata.e;
        // The timestamp is multiplied by 1000 and set only when it is positive, so 40 becomes
        // 40000. A value of 0 or below leaves the field unset.
        if (timestamp > 0L) {
            paramsBuilder.d();
            s2_2.q((s2_2) paramsBuilder.b, timestamp * 1000L);
        }

        s2_2 params = (s2_2) paramsBuilder.b();
        e9_2 result;
        // Direct buffers go to jni.d as they are. A heap buffer whose array starts at offset 0
        // passes its whole backing array to jni.b, regardless of position and limit.
        if (buffer.isDirect()) {
            result = this.jni.d(this.nativeHandle, buffer, params);
        } else if (buffer.hasArray() && buffer.arrayOffset() == 0) {
            result = this.jni.b(this.nativeHandle, buffer.array(), params);
        } else {
            // Copy the remaining bytes when the buffer has no usable backing array.
            byte[] bytes = new byte[buffer.remaining()];
            // get moves the buffer's position up to its limit, so this path leaves the caller's
            // buffer with nothing remaining.
            buffer.get(bytes);
            result = this.jni.b(this.nativeHandle, bytes, params);
        }

        // A null native result becomes an empty list, so callers never receive null here.
        if (result != null) {
            return this.convertFaces(result);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Dispatches on metadata.a. For -1 it unwraps a Bitmap, for 17 and 842094169 it unwraps a
     * ByteBuffer and calls detectInBuffer with format 2 and 7, and for 35 it unwraps an Image. Any
     * other value throws RemoteException.
     */
    @Override
    public final ArrayList J(IFragmentWrapper wrapper, e8_2 metadata) throws RemoteException {
        int format = metadata.a;
        if (format != -1) {
            if (format != 17) {
                if (format == 35) {
                    // Planar YUV image: the three planes go to the detector separately.
                    Image.Plane[] planes = ((Image) ObjectWrapper.unwrap(wrapper)).getPlanes();
                    // Only planes 0 to 2 are read. Each plane's pixel and row strides go to the
                    // native call together with its buffer.
                    ByteBuffer yBuffer = planes[0].getBuffer();
                    ByteBuffer uBuffer = planes[1].getBuffer();
                    ByteBuffer vBuffer = planes[2].getBuffer();
                    // Builds the same parameters as detectInBuffer, except that no format is set
                    // on this path.
                    X8_2 paramsBuilder = s2_2.o();
                    int width = metadata.b;
                    paramsBuilder.d();
                    s2_2.p((s2_2) paramsBuilder.b, width);
                    int height = metadata.c;
                    paramsBuilder.d();
                    s2_2.r((s2_2) paramsBuilder.b, height);
                    int rotation = mapRotation(metadata.d);
                    paramsBuilder.d();
                    s2_2.t((s2_2) paramsBuilder.b, rotation);
                    long timestamp = metadata.e;
                    if (timestamp > 0L) {
                        paramsBuilder.d();
                        s2_2.q((s2_2) paramsBuilder.b, timestamp * 1000L);
                    }

                    s2_2 params = (s2_2) paramsBuilder.b();
                    e9_2 result;
                    // The first plane alone decides the path. If it is direct, all three buffers
                    // go to jni.e; if it has a backing array at offset 0, the backing arrays of
                    // all three planes go to jni.c.
                    if (yBuffer.isDirect()) {
                        result = this.jni.e(this.nativeHandle, yBuffer, uBuffer, vBuffer, planes[0].getPixelStride(), planes[1].getPixelStride(), planes[2].getPixelStride(), planes[0].getRowStride(), planes[1].getRowStride(), planes[2].getRowStride(), params);
                    } else if (yBuffer.hasArray() && yBuffer.arrayOffset() == 0) {
                        long handle = this.nativeHandle;
                        byte[] yBytes = yBuffer.array();
                        result = this.jni.c(handle, yBytes, uBuffer.array(), vBuffer.array(), planes[0].getPixelStride(), planes[1].getPixelStride(), planes[2].getPixelStride(), planes[0].getRowStride(), planes[1].getRowStride(), planes[2].getRowStride(), params);
                    } else {
                        // On the last path, the remaining bytes of each plane are copied into new
                        // arrays, which moves each buffer's position up to its limit.
                        byte[] yBytes = new byte[yBuffer.remaining()];
                        yBuffer.get(yBytes);
                        byte[] uBytes = new byte[uBuffer.remaining()];
                        uBuffer.get(uBytes);
                        byte[] vBytes = new byte[vBuffer.remaining()];
                        vBuffer.get(vBytes);
                        long handle = this.nativeHandle;
                        result = this.jni.c(handle, yBytes, uBytes, vBytes, planes[0].getPixelStride(), planes[1].getPixelStride(), planes[2].getPixelStride(), planes[0].getRowStride(), planes[1].getRowStride(), planes[2].getRowStride(), params);
                    }

                    if (result != null) {
                        return this.convertFaces(result);
                    } else {
                        return new ArrayList<>();
                    }
                } else if (format != 842094169) {
                    // The message carries both the unsupported format value and the device's
                    // SDK_INT; for example, format 1 gives a message that includes 1 and the
                    // current SDK level.
                    int sdkVersion = Build.VERSION.SDK_INT;
                    StringBuilder builder = new StringBuilder();
                    int prefixSeed = SecP192K1Field$1.endsWith();
                    StringBuilder withFormat = builder.append(SecP192K1Field$1.endsWith(prefixSeed * 2 % prefixSeed
                            != 0 ? SignerLocation$1.lastIndexOf("", 18)
                            : "", 5, 93)).append(format);
                    int suffixSeed = SecP192K1Field$1.endsWith();
                    String message = withFormat.append(SecP192K1Field$1.endsWith(suffixSeed * 2 % suffixSeed != 0
                            ? BodyPartReference$1.startsWith(50, "")
                            : "", 3, 51)).append(sdkVersion).toString();
                    int trailingSeed = SecP192K1Field$1.endsWith();
                    SecP192K1Field$1.endsWith(trailingSeed * 5 % trailingSeed != 0
                            ? AppConfigUtils.decode(27, 56, "") : "",
                            3, 126);
                    throw new RemoteException(message);
                } else {
                    return this.detectInBuffer((ByteBuffer) ObjectWrapper.unwrap(wrapper), metadata, 7);
                }
            } else {
                return this.detectInBuffer((ByteBuffer) ObjectWrapper.unwrap(wrapper), metadata, 2);
            }
        } else {
            // The Bitmap is turned into a ByteBuffer by p0_2.a and then handled like format 17,
            // with detector format 2.
            Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(wrapper);
            ByteBuffer buffer = p0_2.a(bitmap);
            return this.detectInBuffer(buffer, metadata, 2);
        }
    }

    /**
     * Creates the native detector from the options and the app's AssetManager and stores the
     * returned handle. It must run before J, and each call replaces nativeHandle with the new
     * value from jni.a.
     */
    @Override
    public final void zzc() {
        W9_2 options = this.options;
        AssetManager assets = this.context.getAssets();
        this.nativeHandle = this.jni.a(options, assets);
    }

    /**
     * Releases the handle only when it is positive and then resets it to -1. A second call, or a
     * call before zzc, therefore does nothing.
     */
    @Override
    public final void zzd() {
        long handle = this.nativeHandle;
        if (handle > 0L) {
            this.jni.f(handle);
            this.nativeHandle = -1L;
        }
    }
}
