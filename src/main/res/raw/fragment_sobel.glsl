// Sobel edges of the luminance: white where the gradient is above the threshold, black elsewhere.
// uWindow is the input's size in pixels, so one step is one pixel.
precision mediump float;
varying vec2 vTextureCoord;
uniform sampler2D sTexture;
uniform float threshold;
uniform vec2 uWindow;
float lum(vec2 offset) {
    return dot(texture2D(sTexture, vTextureCoord + offset / uWindow).rgb, vec3(0.299, 0.587, 0.114));
}
void main() {
    float tl = lum(vec2(-1.0, -1.0)), t = lum(vec2(0.0, -1.0)), tr = lum(vec2(1.0, -1.0));
    float l = lum(vec2(-1.0, 0.0)), r = lum(vec2(1.0, 0.0));
    float bl = lum(vec2(-1.0, 1.0)), b = lum(vec2(0.0, 1.0)), br = lum(vec2(1.0, 1.0));
    float gx = -tl - 2.0 * l - bl + tr + 2.0 * r + br;
    float gy = -tl - 2.0 * t - tr + bl + 2.0 * b + br;
    float edge = step(threshold, length(vec2(gx, gy)));
    gl_FragColor = vec4(edge, edge, edge, 1.0);
}
