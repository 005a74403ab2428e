/* Stand-in for the consent request parameters and their builder. */
package c.b.a.d;

public class d {
	c.b.a.d.a_2 debugSettings;
	boolean tagForUnderAgeOfConsent;

	public static class a_2 {
		private final d parameters = new d();

		public a_2 a(c.b.a.d.a_2 debugSettings) {
			parameters.debugSettings = debugSettings;
			return this;
		}

		public a_2 a(boolean tagForUnderAgeOfConsent) {
			parameters.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
			return this;
		}

		public d a() {
			return parameters;
		}
	}
}
