// Stand-in for SVGAPlayer (com.opensource.svgaplayer): dynamic texts/images to put into an animation; this stand-in draws none.
package com.opensource.svgaplayer;

/**
 * Lacks SVGAPlayer's setters for dynamic images and texts.
 */
public class SVGADynamicEntity {
}
