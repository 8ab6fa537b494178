// Shades the camera picture (sTexture2, the renderer's original frame) toward the blend colour by
// its alpha, where the previous pass (sTexture) is bright.
precision mediump float;
varying vec2 vTextureCoord;
uniform sampler2D sTexture;
uniform sampler2D sTexture2;
uniform vec4 blend;
void main() {
    vec4 original = texture2D(sTexture2, vTextureCoord);
    float mask = texture2D(sTexture, vTextureCoord).r;
    gl_FragColor = vec4(mix(original.rgb, blend.rgb, blend.a * mask), original.a);
}
