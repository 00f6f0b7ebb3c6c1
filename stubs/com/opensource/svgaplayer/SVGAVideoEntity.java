// Stand-in for the SVGA player (not served here; a renderer): a parsed animation. The stand-in parser makes none.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
