// Fills the target with the middle of the input: the texture coordinates are narrowed on the
// longer side so that the input keeps its proportions (centre crop).
attribute vec4 aPosition;
attribute vec4 aTextureCoord;
uniform vec2 uResolution;
uniform vec2 uTextureSize;
varying vec2 vTextureCoord;
void main() {
    gl_Position = aPosition;
    float target = uResolution.x / uResolution.y;
    float source = uTextureSize.x / uTextureSize.y;
    vec2 scale = source > target ? vec2(target / source, 1.0) : vec2(1.0, source / target);
    vTextureCoord = (aTextureCoord.xy - 0.5) * scale + 0.5;
}
