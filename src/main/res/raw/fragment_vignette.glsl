// A vignette: the picture darkens smoothly from the middle toward the corners.
precision mediump float;
varying vec2 vTextureCoord;
uniform sampler2D sTexture;
void main() {
    vec4 colour = texture2D(sTexture, vTextureCoord);
    float distance = length(vTextureCoord - 0.5) * 1.4142;
    gl_FragColor = vec4(colour.rgb * (1.0 - smoothstep(0.5, 1.0, distance)), colour.a);
}
