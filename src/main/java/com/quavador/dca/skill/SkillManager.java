package com.quavador.dca.skill;

/**
 * Skills of the voice box product.
 */
public class SkillManager {

}
