// A broadcast (television) look: every other row of the output is darkened into scan lines.
precision mediump float;
varying vec2 vTextureCoord;
uniform sampler2D sTexture;
uniform vec2 uResolution;
void main() {
    vec4 colour = texture2D(sTexture, vTextureCoord);
    float row = mod(floor(vTextureCoord.y * uResolution.y), 2.0);
    gl_FragColor = vec4(colour.rgb * (1.0 - 0.35 * row), colour.a);
}
