/*
 * Runs ltmdisaster through TestServer, starting from a reset server, to check that toxic clouds
 * can be started, reported and cleared.
 */
package net.mcreator.luckytntmod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DisasterCommandTest {
	@BeforeEach
	void fresh() {
		TestServer.reset();
	}

	@Test
	void toxicCloudsStartReportAndClear() {
		String out = TestServer.run("ltmdisaster");
		assertTrue(out.contains("No disaster is active."), out);
		out = TestServer.run("ltmdisaster toxicclouds", "ltmdisaster");
		assertTrue(out.contains("Toxic clouds are spreading."), out);
		// Accepts whole minutes from 10 to 20 printed with .0, such as 15.0 min.
		assertTrue(out.matches("(?s).*Toxic clouds are active\\. Minutes left: (1[0-9]|20)\\.0 min.*"), out);
		out = TestServer.run("ltmdisaster clear", "ltmdisaster");
		assertTrue(out.contains("All disasters have been cleared.") && out.contains("No disaster is active."), out);
	}
}
