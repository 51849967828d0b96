package sydevio;

import app.error2.BytesParseException;
import app.capture2.CaptureResultDispatcher;
import app.capture2.CacheKeys;
import app.captureresult.ResultCallback;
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
    public final ResultCallback callback;

    /**
     * Constructor
     *
     * @param data instance of {@link CaptureData} model
     * @param callback instance of {@link ResultCallback}
     */
    public SydeVioHandler(CaptureData data, ResultCallback callback) {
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
    public void VDDocumentCaptured(byte[] array, VDEnums.VDCaptureType captureType, List<? extends VDDocument> list) {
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
    public void VDDocumentCutCaptured(byte[] array, VDEnums.VDCaptureType captureType, List<? extends VDDocument> list) {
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
                CacheKeys session = dispatcher.state;
                ArrayList cacheKeys = session.cacheKeys;
                session.cache((String) cacheKeys.get(CacheKeys.CacheKey.FRONT_IMAGE.ordinal()), frontImage);
                session.cache((String) cacheKeys.get(CacheKeys.CacheKey.BACK_IMAGE.ordinal()), backImage);
                String frontEncoded;
                String backEncoded;
                try {
                    frontEncoded = FlagSupplier.encodeBase64(frontImage);
                    backEncoded = backImage != null && backImage.length > 0 ? FlagSupplier.encodeBase64(backImage) : "";
                } catch (BytesParseException e) {
                    dispatcher.state.listener.onResult(6);
                    return;
                }
                dispatcher.state.results.set(CacheKeys.ResultField.FRONT_IMAGE.ordinal(), frontEncoded);
                dispatcher.state.results.set(CacheKeys.ResultField.MIDDLE.ordinal(), "");
                dispatcher.state.results.set(CacheKeys.ResultField.BACK_IMAGE.ordinal(), backEncoded);
                dispatcher.state.listener.onSuccess(dispatcher.state.results);
                return;
            }
            callback.fail(new CaptureData.MissingImageException());
            return;
        }
        callback.fail(new CaptureData.CaptureCancelledException());
    }
}
