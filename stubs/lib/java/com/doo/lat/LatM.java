// Stand-in for com.doo.lat (an SDK no registry serves): the transform the app applies to passwords
// before sending them, and its inverse for data sent back the same way. It is the stand-in
// server's encoding (standin.server.PasswordCodec): standard Base64 of the UTF-8 bytes, with no
// line breaks. It hides nothing; the vendor's own transform is not reproduced.
package com.doo.lat;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class LatM {
    private static final LatM INSTANCE = new LatM();

    private LatM() {
    }

    public static LatM getInstance() {
        return INSTANCE;
    }

    /** Encodes text (a key followed by a password) for sending. */
    public String ep(Context context, String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Reads back text encoded as ep encodes it (a scanned code's content). */
    public String dq(Context context, String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /** Reads back a response's data encoded as ep encodes it. */
    public String dis(Context context, String encoded) {
        return dq(context, encoded);
    }
}
