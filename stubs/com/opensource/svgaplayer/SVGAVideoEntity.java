// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served by any registry here.
// Decoding SVGA files needs the player's protobuf/zip format, which this stand-in does not read:
// SVGAParser reports every parse as failed, so no SVGAVideoEntity is ever made.
package com.opensource.svgaplayer;

public final class SVGAVideoEntity {
    private SVGAVideoEntity() {
    }
}
