package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.datatransport.Encoding;

import java.util.Set;

/**
 * {@link EncodedEventBase} that also reports the encodings it supports.
 */
public interface EncodedEvent extends EncodedEventBase{

        /**
         * Extras are optional here, so callers must handle null.
         */
        @Override
        @Nullable
        byte[] getExtras();

        /**
         * The name is annotated non-null, unlike the extras.
         */
        @Override
        @NonNull
        String getName();

        /**
         * Returns the encodings supported by the current implementation.
         */
        Set<Encoding> getSupportedEncodings();
}
