package com.quavador.dca;

import java.io.IOException;

/**
 * Raw result of a request built directly on OkHttp: the HTTP code with the body text, or the
 * IOException that stopped it.
 */
public interface DcaListener {

    void onFailure(IOException e);

    void onResult(int resultCode, String resultBody);
}
