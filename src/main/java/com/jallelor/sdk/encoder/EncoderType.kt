package com.jallelor.sdk.encoder

/**
 * The encoder that produced a video packet's frame; the packet only holds it through.
 */
class EncoderType
