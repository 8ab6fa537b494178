// Fades the picture out by drifting it: the input is sampled shifted by the offset p, and
// darkened as the speed q (0.1 to 3 on each axis) grows.
precision mediump float;
varying vec2 vTextureCoord;
uniform sampler2D sTexture;
uniform vec2 p;
uniform vec2 q;
void main() {
    vec2 drift = p * q * 0.01;
    vec4 colour = texture2D(sTexture, clamp(vTextureCoord + drift, 0.0, 1.0));
    float fade = clamp((length(q) - 0.1414) / 4.1012, 0.0, 1.0);
    gl_FragColor = vec4(colour.rgb * (1.0 - fade), colour.a);
}
