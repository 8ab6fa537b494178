// Grey levels: the luminance (BT.601 weights) of each pixel.
precision mediump float;
varying vec2 vTextureCoord;
uniform sampler2D sTexture;
void main() {
    vec4 colour = texture2D(sTexture, vTextureCoord);
    float y = dot(colour.rgb, vec3(0.299, 0.587, 0.114));
    gl_FragColor = vec4(y, y, y, colour.a);
}
