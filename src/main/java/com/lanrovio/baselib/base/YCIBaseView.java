package com.lanrovio.baselib.base;

import com.lanrovio.baselib.net.YCException;

/**
 * Callbacks every MVP view gets from its presenter besides its own results.
 */
public interface YCIBaseView {

    /**
     * The backend answered with an error code, or its answer could not be read.
     */
    void dataError(YCException e);

    /**
     * Network or server failure: no network, timeout, HTTP error, unknown host.
     */
    void httpError(YCException e);

    /**
     * The request has ended, whatever its outcome.
     */
    void requestEnd();

    /**
     * The answer held no data. code tells which request or list was empty.
     */
    void noData(int code);
}
