// Stretches the middle of the picture: coordinates are pulled toward the centre more strongly the
// nearer they are to it, so the centre is magnified and the edges stay in place.
precision mediump float;
varying vec2 vTextureCoord;
uniform sampler2D sTexture;
void main() {
    vec2 centred = vTextureCoord - 0.5;
    float distance = length(centred) * 2.0;
    vec2 pulled = centred * mix(0.6, 1.0, clamp(distance, 0.0, 1.0));
    gl_FragColor = texture2D(sTexture, pulled + 0.5);
}
