package unnamed;

import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.proto.ProtobufEncoder;

import java.io.IOException;
import java.io.OutputStream;

public abstract class MetricsEncoder {
    /**
     * One encoder built from AutoProtoEncoderDoNotUseEncoder.CONFIG is shared by both encode overloads. Which
     * types can be encoded depends on that config.
     */
    private static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().configureWith(AutoProtoEncoderDoNotUseEncoder.CONFIG).build();

    private MetricsEncoder() {}

    public static byte[] encode(Object object) {
        return ENCODER.encode(object);
    }

    public static void encode(Object object, OutputStream outputStream) throws IOException {
        ENCODER.encode(object, outputStream);
    }

    public abstract ClientMetrics getClientMetrics();
}
