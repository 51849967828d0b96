package com.zenratro.imageprocessing;

/**
 * Exception to encapsulate any error produced during the image processing.
 */
public class ImageProcessingException extends RuntimeException {

}
