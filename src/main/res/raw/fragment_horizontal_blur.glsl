// Gaussian blur along the horizontal axis, nine taps spaced by the step h (in texture units).
precision mediump float;
varying vec2 vTextureCoord;
uniform sampler2D sTexture;
uniform float h;
void main() {
    vec2 step = vec2(h, 0.0);
    vec4 sum = texture2D(sTexture, vTextureCoord) * 0.2270270270;
    sum += (texture2D(sTexture, vTextureCoord + step) + texture2D(sTexture, vTextureCoord - step)) * 0.1945945946;
    sum += (texture2D(sTexture, vTextureCoord + 2.0 * step) + texture2D(sTexture, vTextureCoord - 2.0 * step)) * 0.1216216216;
    sum += (texture2D(sTexture, vTextureCoord + 3.0 * step) + texture2D(sTexture, vTextureCoord - 3.0 * step)) * 0.0540540541;
    sum += (texture2D(sTexture, vTextureCoord + 4.0 * step) + texture2D(sTexture, vTextureCoord - 4.0 * step)) * 0.0162162162;
    gl_FragColor = sum;
}
