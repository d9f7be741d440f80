/*
 * Draws sprites through a shader that rescales each colour channel around 0.5 by contrast and then
 * adds brightness, reading both public fields at every begin. The constructor compiles the program
 * once and installs it only if it compiled, keeping the result and the compile log in public
 * fields. Otherwise SpriteBatch's own shader stays in use and the two uniforms are never sent.
 */
package com.obvario.effects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * A SpriteBatch whose shader applies brightness and contrast; when that shader does not compile,
 * the batch keeps drawing with SpriteBatch's default one.
 */
public class ShaderBatch extends SpriteBatch {

	private static final String VERTEX =
			"attribute vec4 " + ShaderProgram.POSITION_ATTRIBUTE + ";\n"
			+ "attribute vec4 " + ShaderProgram.COLOR_ATTRIBUTE + ";\n"
			+ "attribute vec2 " + ShaderProgram.TEXCOORD_ATTRIBUTE + "0;\n"
			+ "uniform mat4 u_projTrans;\n"
			+ "varying vec4 v_color;\n"
			+ "varying vec2 v_texCoords;\n"
			+ "void main() {\n"
			+ "  v_color = " + ShaderProgram.COLOR_ATTRIBUTE + ";\n"
			+ "  v_color.a = v_color.a * (255.0/254.0);\n"
			+ "  v_texCoords = " + ShaderProgram.TEXCOORD_ATTRIBUTE + "0;\n"
			+ "  gl_Position = u_projTrans * " + ShaderProgram.POSITION_ATTRIBUTE + ";\n"
			+ "}\n";

	/**
	 * With contrast 2 and brightness 0, a channel of 0.75 becomes (0.75 - 0.5) * 2 + 0.5 = 1.0;
	 * the defaults of 1 and 0 leave colours unchanged.
	 */
	private static final String FRAGMENT =
			"#ifdef GL_ES\nprecision mediump float;\n#endif\n"
			+ "varying vec4 v_color;\n"
			+ "varying vec2 v_texCoords;\n"
			+ "uniform sampler2D u_texture;\n"
			+ "uniform float brightness;\n"
			+ "uniform float contrast;\n"
			+ "void main() {\n"
			+ "  vec4 color = v_color * texture2D(u_texture, v_texCoords);\n"
			+ "  color.rgb = (color.rgb - 0.5) * contrast + 0.5 + brightness;\n"
			+ "  gl_FragColor = color;\n"
			+ "}\n";

	public final boolean isCompiled;
	public final String log;
	public float brightness = 0f;
	public float contrast = 1f;

	private final ShaderProgram shader;

	public ShaderBatch(int size) {
		super(size);
		shader = new ShaderProgram(VERTEX, FRAGMENT);
		isCompiled = shader.isCompiled();
		log = shader.getLog();
		if (isCompiled)
			setShader(shader);
	}

	@Override
	public void begin() {
		// The uniforms are set after super.begin(), which binds the shader they are set on.
		super.begin();
		if (isCompiled) {
			shader.setUniformf("brightness", brightness);
			shader.setUniformf("contrast", contrast);
		}
	}

	@Override
	public void dispose() {
		super.dispose();
		shader.dispose();
	}
}
