package com.zenratro.fragment;

/**
 * Base type of the listeners a {@link DasFragment} notifies.
 */
public interface FragmentListener {
}
