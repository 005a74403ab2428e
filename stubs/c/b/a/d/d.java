/* Stand-in for the consent request parameters and their builder. */
package c.b.a.d;

public class d {
	c.b.a.d.a_2 debugSettings;

	public static class a_2 {
		private final d parameters = new d();

		public a_2 a(c.b.a.d.a_2 debugSettings) {
			parameters.debugSettings = debugSettings;
			return this;
		}

		/** The stand-in makes no use of the under-age tag. */
		public a_2 a(boolean tagForUnderAgeOfConsent) {
			return this;
		}

		public d a() {
			return parameters;
		}
	}
}
