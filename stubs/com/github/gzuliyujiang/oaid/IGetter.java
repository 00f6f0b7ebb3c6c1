// Stand-in for the OAID library (device identifier providers that exist only on phones): the callback it answers.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
