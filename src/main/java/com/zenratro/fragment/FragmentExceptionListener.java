package com.zenratro.fragment;

/**
 * Told of an exception a {@link DasFragment} could not handle itself.
 */
public interface FragmentExceptionListener extends FragmentListener {
    void onException(DasFragment fragment, Throwable throwable);
}
