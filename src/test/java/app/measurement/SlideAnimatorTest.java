package app.measurement;

import static org.junit.Assert.assertTrue;

import app.status.CodedIOException;
import java.net.ConnectException;
import javax.net.ssl.SSLException;
import org.junit.Test;

public class SlideAnimatorTest {

    /** A refused connection is a connect failure (the kind a request handler's rule acts on), a TLS error a TLS failure. */
    @Test
    public void connectionAndTlsErrorsAreMappedToTheirKinds() {
        assertTrue(SlideAnimator.mapIoException(new ConnectException("refused")) instanceof CodedIOException.ConnectFailure);
        assertTrue(SlideAnimator.mapIoException(new SSLException("handshake")) instanceof CodedIOException.TlsFailure);
    }
}
