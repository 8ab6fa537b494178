// A scanning line: a bright band around the height y (texture units, 0 at the bottom) over the
// picture; values outside 0..1 put the band out of sight.
precision mediump float;
varying vec2 vTextureCoord;
uniform sampler2D sTexture;
uniform float y;
void main() {
    vec4 colour = texture2D(sTexture, vTextureCoord);
    float band = 1.0 - smoothstep(0.0, 0.02, abs(vTextureCoord.y - y));
    gl_FragColor = vec4(mix(colour.rgb, vec3(1.0), band * 0.8), colour.a);
}
