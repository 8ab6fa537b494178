/*
 * Declares an empty, memberless final class in the base package.
 */
package ml.vision.base;

public final class VisionPackageMarker {}
