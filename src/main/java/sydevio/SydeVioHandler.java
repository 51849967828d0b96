package sydevio;

import capture.CaptureException;
import app.capture2.CaptureResultDispatcher;
import capture.CaptureSession;
import capturecallback.CaptureCallback;
import app.measurement.FlagSupplier;

import com.talbetro.vddocumentcapture.VDSydeVio;
import com.talbetro.vddocumentcapture.other.VDDocument;
import com.talbetro.vddocumentcapture.other.VDEnums;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Handler that receives the results from VDSydeVio and processes the captured data accordingly.
 */
public final class SydeVioHandler implements VDSydeVio.IVDSydeVio  {
    public final CaptureData data;
    public final CaptureCallback callback;

    /**
     * Constructor
     *
     * @param data instance of {@link CaptureData} model
     * @param callback instance of {@link CaptureCallback}
     */
    public SydeVioHandler(CaptureData data, CaptureCallback callback) {
        this.data = data;
        this.callback = callback;
    }

    /**
     * Listener for VD library to report that document was captured.
     *
     * @param stream - ByteArrayInputStream containing the captured image.
     * @param captureType - VDCaptureType.
     * @param list - List of VDDocumentType-Objects.
     */
    @Override
    public void VDDocumentCaptured(ByteArrayInputStream stream, VDEnums.VDCaptureType captureType, List<VDEnums.VDDocumentType> list) { /* Unused */ }

    /**
     * Listener for VD library to report that document was captured.
     *
     * @param array - byte[] containing the captured image.
     * @param captureType - VDCaptureType.
     * @param list - List of VDDocument-Objects.
     */
    @Override
    public void VDDocumentCaptured(byte[] array, VDEnums.VDCaptureType captureType, List<VDDocument> list) {
        switch (captureType) {
            case VD_REVERSE_WITHOUT_FLASH:    data.backImage = array;   break;
            case VD_OBVERSE_PASSPORT_WITHOUT_FLASH: // obverse flavors. They are both handled the same
            case VD_OBVERSE_WITHOUT_FLASH:    data.frontImage = array;  break;
            default: break;
        }
    }

    /**
     * Listener for VD library to report that document was captured.
     *
     * @param stream - ByteArrayInputStream containing the captured image.
     * @param captureType - VDCaptureType.
     * @param list - List of VDDocumentType-Objects.
     */
    @Override
    public void VDDocumentCutCaptured(ByteArrayInputStream stream, VDEnums.VDCaptureType captureType, List<VDEnums.VDDocumentType> list) { /* Unused */ }

    /**
     * Listener for VD library to report that document was captured.
     *
     * @param array - byte[] containing the captured image.
     * @param captureType - VDCaptureType.
     * @param list - List of VDDocument-Objects.
     */
    @Override
    public void VDDocumentCutCaptured(byte[] array, VDEnums.VDCaptureType captureType, List<VDDocument> list) {
        switch (captureType) {
            case VD_REVERSE_WITHOUT_FLASH:          data.backImage = array;  break;
            case VD_OBVERSE_WITHOUT_FLASH:
            case VD_OBVERSE_PASSPORT_WITHOUT_FLASH: data.frontImage = array; break;
            default: break;
        }
    }

    /**
     * Listener for VD library to report that user has been stuck without taking photo for
     * specified amount of time.
     *
     * @param seconds - number of seconds
     * @param captureType - VDCaptureType.
     */
    @Override
    public void VDTimeWithoutPhotoTaken(int seconds, VDEnums.VDCaptureType captureType) {
        // Specify what to do, when user has been stuck for specified amount of time
    }

    /**
     * Listener for VD library to report that capturing has been finished either successfully
     * or not.
     *
     * @param captureSucceeded - a boolean which indicates if photos have been captured.
     */
    @Override
    public void VDSydeVioFinished(boolean captureSucceeded) {
        if (captureSucceeded) {
            byte[] frontImage = data.frontImage;
            if (frontImage != null) {
                byte[] backImage = data.backImage;
                CaptureResultDispatcher dispatcher = callback.dispatcher;
                CaptureSession session = dispatcher.session;
                ArrayList cacheKeys = session.cacheKeys;
                session.cache((String) cacheKeys.get(CaptureSession.CacheKey.FRONT_IMAGE.ordinal()), frontImage);
                session.cache((String) cacheKeys.get(CaptureSession.CacheKey.BACK_IMAGE.ordinal()), backImage);
                String frontEncoded;
                String backEncoded;
                try {
                    frontEncoded = FlagSupplier.encode(frontImage);
                    backEncoded = backImage != null && backImage.length > 0 ? FlagSupplier.encode(backImage) : "";
                } catch (CaptureException e) {
                    dispatcher.session.listener.onError(6);
                    return;
                }
                dispatcher.session.results.set(CaptureSession.ResultField.FRONT_IMAGE.ordinal(), frontEncoded);
                dispatcher.session.results.set(CaptureSession.ResultField.MIDDLE.ordinal(), "");
                dispatcher.session.results.set(CaptureSession.ResultField.BACK_IMAGE.ordinal(), backEncoded);
                dispatcher.session.listener.onSuccess(dispatcher.session.results);
                return;
            }
            callback.fail(new CaptureData.MissingImageException());
            return;
        }
        callback.fail(new CaptureData.CaptureCancelledException());
    }
}
