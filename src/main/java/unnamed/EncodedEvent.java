package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.Destination;

import java.util.Set;

/**
 * {@link Destination} that also reports the encodings it supports.
 */
public interface EncodedEvent extends Destination {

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
