#extension GL_OES_EGL_image_external : require
// Recolours the camera picture: with recolor on, pixels near the target colour take the selected colour,
// keeping their light relative to the target's; the rest stay as they are.
precision mediump float;
uniform samplerExternalOES cameraTexture;
uniform vec3 targetColor;
uniform vec3 selectedColor;
uniform int recolor;
varying vec2 texCoord;
const vec3 LUMA = vec3(0.299, 0.587, 0.114);
const float NEAR = 0.25;

void main() {
    vec4 pixel = texture2D(cameraTexture, texCoord);
    if (recolor == 1 && distance(pixel.rgb, targetColor) < NEAR) {
        float light = dot(pixel.rgb, LUMA) / max(dot(targetColor, LUMA), 0.05);
        gl_FragColor = vec4(clamp(selectedColor * light, 0.0, 1.0), pixel.a);
    } else {
        gl_FragColor = pixel;
    }
}
