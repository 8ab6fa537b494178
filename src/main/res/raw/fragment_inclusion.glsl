// Includes the neighbourhood of what the previous pass marked: a pixel is white when any pixel of
// its 3x3 window is above the threshold (a dilation). uWindow is the input's size in pixels.
precision mediump float;
varying vec2 vTextureCoord;
uniform sampler2D sTexture;
uniform float threshold;
uniform vec2 uWindow;
void main() {
    float found = 0.0;
    for (int y = -1; y <= 1; y++) {
        for (int x = -1; x <= 1; x++) {
            vec2 offset = vec2(float(x), float(y)) / uWindow;
            found = max(found, step(threshold, texture2D(sTexture, vTextureCoord + offset).r));
        }
    }
    gl_FragColor = vec4(found, found, found, 1.0);
}
