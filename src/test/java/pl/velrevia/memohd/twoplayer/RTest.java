/*
 * Under Robolectric, checks that every public constant in the drawable and raw resource classes
 * resolves back to a resource with the same entry name and that the resource loads. Drawables must
 * come back non-null, and raw resources must match, byte for byte, the file of that name under
 * src/main/res/raw, read relative to the working directory.
 */
package pl.velrevia.memohd.twoplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void drawableIdsLoadTheirDrawables() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			// The static field is read with a null receiver, and any field that isn't an int
			// throws and fails the test.
			int id = field.getInt(null);
			assertEquals(field.getName(), resources.getResourceEntryName(id));
			assertNotNull(field.getName(), resources.getDrawable(id, null));
		}
	}

	@Test
	public void rawIdsOpenTheirFiles() throws Exception {
		for (Field field : R.raw.class.getFields()) {
			int id = field.getInt(null);
			assertEquals(field.getName(), resources.getResourceEntryName(id));
			try (InputStream in = resources.openRawResource(id)) {
				// The path uses the bare field name, so a missing file throws and fails the test.
				assertArrayEquals(field.getName(), Files.readAllBytes(Path.of("src/main/res/raw", field.getName())), in.readAllBytes());
			}
		}
	}
}
